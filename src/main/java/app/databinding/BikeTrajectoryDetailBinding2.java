/*
 * Binds a BikeTrajectoryDetailEntity to four text views on a screen that also holds a map view,
 * title bar and mileage fields this class leaves unbound. executeBindings reads the entity's
 * unlock point and lock point and copies each point's address and time into one text each. The
 * unlock address goes to titleText and the unlock time to dateText; the lock address goes to
 * statusText and the lock time to remarkText. setTrajectory sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and either bit redraws all four texts. Nothing on the entity is observed, so in-place
 * edits only show after another set or invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solronix.auto.R;

public class BikeTrajectoryDetailBinding2 extends BikeTrajectoryDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views are found by id into slots 5 through 16. Slot 0 is the root and slots 1 to
        // 4 are the four bound texts, all found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bike_trajectory_detail_map_view, 5);
        sViewsWithIds.put(R.id.bike_trajectory_detail_title, 6);
        sViewsWithIds.put(R.id.bike_trajectory_detail_bottom_layout, 7);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_start_dot, 8);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_end_dot, 9);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_line, 10);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_tip, 11);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_text, 12);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_time, 13);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_time_text, 14);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_letout, 15);
        sViewsWithIds.put(R.id.bike_trajectory_detail_data_sub_mileage_letout_text, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BikeTrajectoryDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 17 slots, one past the highest index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public BikeTrajectoryDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // names the slot that holds that view. A wrong index would throw ClassCastException or
        // hand over the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.amap.api.maps2d.MapView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[6]
            );
        // Clears the binding tags on the tag-located views once mapBindings has found them.
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Because the constructor calls this, the first bind clears the
                // four texts when no entity is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the trajectory variable.
        if (2 == variableId) {
            setTrajectory((com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrajectory(@Nullable com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity Trajectory) {
        this.mTrajectory = Trajectory;
        synchronized(this) {
            // Bit 0x1 is enough on its own. For example, flags of 0x1, 0x2 or 0x3 all pass the 0x3
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable trajectory property before the scheduled rebind
        // redraws the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read keeps a concurrent setTrajectory from
            // being lost. Its bit lands after the reset and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing entity or point leaves the matching texts null,
        // and setText clears them.
        com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity trajectory = mTrajectory;
        com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity trajectoryLockPoint = null;
        com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity trajectoryGetUnlockPoint = null;
        java.lang.String trajectoryLockPointTime = null;
        java.lang.String trajectoryLockPointAddress = null;
        java.lang.String trajectoryUnlockPointTime = null;
        java.lang.String trajectoryUnlockPointAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both points are read only when the entity exists; a null entity leaves both null
                // and all four texts empty.
                if (trajectory != null) {
                    // read trajectory.unlockPoint
                    trajectoryGetUnlockPoint = trajectory.getUnlockPoint();
                    // read trajectory.lockPoint
                    trajectoryLockPoint = trajectory.getLockPoint();
                }


                // Each point is handled on its own. An entity with an unlock point but no lock
                // point fills titleText and dateText and clears statusText and remarkText.
                if (trajectoryGetUnlockPoint != null) {
                    // read trajectory.unlockPoint.time
                    trajectoryUnlockPointTime = trajectoryGetUnlockPoint.getTime();
                    // read trajectory.unlockPoint.address
                    trajectoryUnlockPointAddress = trajectoryGetUnlockPoint.getAddress();
                }
                if (trajectoryLockPoint != null) {
                    // read trajectory.lockPoint.address
                    trajectoryLockPointAddress = trajectoryLockPoint.getAddress();
                    // read trajectory.lockPoint.time
                    trajectoryLockPointTime = trajectoryLockPoint.getTime();
                }
        }
        // Splits computing the values from applying them. All four texts are set together under
        // the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, trajectoryLockPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, trajectoryLockPointTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trajectoryUnlockPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, trajectoryUnlockPointTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trajectory
        flag 1 (0x2L): null
    flag mapping end*/
}
