/*
 * Fills one trajectory detail row from a BikeTrajectoryDetailEntity held in mTrajectoryDetail:
 * executeBindings reads the lock and unlock points and writes the address and time of each into
 * four text views. setTrajectoryDetail sets dirty bit 0x1 and invalidateAll sets bit 0x2. Either
 * bit leads to a full text refresh, because both checks use the mask 0x3. The remaining views are
 * only mapped into the BikeTrajectoryDateSubBinding fields and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BikeTrajectoryDetailItemBinding extends BikeTrajectoryDateSubBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Nine ids without binding expressions take slots 5 to 13; slots 0 to 4 are the root and the
     * four text views that executeBindings writes.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.bike_trajectory_data_sub_start_dot, 5);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_end_dot, 6);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_line, 7);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_tip, 8);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_text, 9);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_time, 10);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_time_text, 11);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_letout, 12);
        viewsWithIds.put(R.id.bike_trajectory_data_sub_mileage_letout_text, 13);
    }
    public long dirtyFlags = -1L;
    public BikeTrajectoryDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in all: nine from viewsWithIds plus the root and the four bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public BikeTrajectoryDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags on the views that carry expressions, then tags the root with this
        // binding.
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTen.setTag(null);
        this.tvTwelve.setTag(null);
        this.clContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass runs even before any detail is set; that pass writes
        // null into all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so replaces any pending 0x1; because the refresh mask covers
                // both bits, the outcome is the same.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; an object of any other type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setTrajectoryDetail((com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public void setTrajectoryDetail(@Nullable com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity TrajectoryDetail) {
        this.mTrajectoryDetail = TrajectoryDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Notifies observers of property 2 on this binding, then schedules a pass that refreshes
        // the texts.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released; a setter that runs after this line marks a new bit, so
        // its value appears on the next pass.
        com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity trajectoryDetail = this.mTrajectoryDetail;
        java.lang.String trajectoryDetailUnlockPointAddress = null;
        java.lang.String trajectoryDetailGetLockPointTime = null;
        java.lang.String trajectoryDetailUnlockPointTime = null;
        java.lang.String trajectoryDetailLockPointAddress = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BikeTrajectoryPointEntity unlockPoint = null;
            BikeTrajectoryPointEntity lockPoint = null;

            // Each level is guarded: a null detail leaves both points null, and a null point
            // leaves its two strings null.
            if (trajectoryDetail != null) {
                unlockPoint = trajectoryDetail.getUnlockPoint();
                lockPoint = trajectoryDetail.getLockPoint();
            }
            if (unlockPoint != null) {
                // read trajectoryDetail.unlockPoint.time
                trajectoryDetailUnlockPointTime = unlockPoint.getTime();
                // read trajectoryDetail.unlockPoint.address
                trajectoryDetailUnlockPointAddress = unlockPoint.getAddress();
            }
            if (lockPoint != null) {
                // read trajectoryDetail.lockPoint.address
                trajectoryDetailLockPointAddress = lockPoint.getAddress();
                // read trajectoryDetail.lockPoint.time
                trajectoryDetailGetLockPointTime = lockPoint.getTime();
            }
        }
        // Example: a detail whose unlockPoint has a time and an address but whose lockPoint is
        // null puts the unlock address in tvTen and its time in tvTwelve, while tvOne and tvThree
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The lock point feeds tvOne (address) and tvThree (time); the unlock point feeds
            // tvTen (address) and tvTwelve (time).
            TextViewBindingAdapter.setText(this.tvOne, trajectoryDetailLockPointAddress);
            TextViewBindingAdapter.setText(this.tvThree, trajectoryDetailGetLockPointTime);
            TextViewBindingAdapter.setText(this.tvTen, trajectoryDetailUnlockPointAddress);
            TextViewBindingAdapter.setText(this.tvTwelve, trajectoryDetailUnlockPointTime);
        }
    }
}
