/*
 * Implements the concrete data binding for a home bike card, filling four text views from a
 * UserBike variable. mapBindings resolves eleven views: the root at slot 0, four tagged views at
 * slots 1 to 4, and six id-only views listed in sViewsWithIds. The second constructor hands these
 * views to HomeBikeCardBinding. Setting the bike marks bit 0x1 of mDirtyFlags and requests a
 * rebind. executeBindings later swaps the flags out under the lock, reads model, lock id, update
 * time and frame from the bike, prefixes three of them with fixed labels through
 * TextFormatter.concat, and pushes the results to the views. Within these methods the flag word is
 * read and written only while synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.user.UserBike;
import text.TextFormatter;

public class BikeCardBinding extends HomeBikeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view to its slot in the bindings array; slots 5 to 10 follow the slots
        // 0 to 4 used by the root and the tagged views.
        sViewsWithIds.put(R.id.bike_card_bike_toggle, 5);
        sViewsWithIds.put(R.id.bike_card_bike_img, 6);
        sViewsWithIds.put(R.id.bike_card_residual_electricity, 7);
        sViewsWithIds.put(R.id.bike_card_estimated_mileage, 8);
        sViewsWithIds.put(R.id.bike_card_residual_electricity_content, 9);
        sViewsWithIds.put(R.id.bike_card_estimated_mileage_content, 10);
    }
    /**
     * Starts with every bit set, so a pass is pending from construction; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public BikeCardBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        // Eleven is the size of the bindings array: the root plus ten child views at slots 1 to
        // 10.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    public BikeCardBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Zero local observable fields are tracked. The array slots are cast to the types that
        // HomeBikeCardBinding's constructor expects, in its parameter order.
        super(component, view, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these five views, so their tag
        // slot is empty once they are mapped.
        this.batteryView.setTag(null);
        this.plateView.setTag(null);
        this.locationView.setTag(null);
        this.actionLayout.setTag(null);
        this.detailView.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view can
        // find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        switch (variableId) {
            // Variable id 2 is the bike. Any other id falls through and returns false, telling the
            // caller that the variable does not belong to this layout.
            case 2: {
                setBike((com.solronix.auto.data.model.user.UserBike) value);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // Any non-zero flag means some change has not yet been applied by executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, a bit distinct from setBike's 0x1, so a rebind is pending even when no
            // bike has been set. Both bits fall inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setBike(@Nullable final UserBike Bike) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBike = Bike;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies property id 2, the same id that setVariable dispatches on, then requests the
        // rebind that applies the new bike.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setBike that
            // arrives during this pass sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBike bike = this.mBike;
        java.lang.String bikeFrameText = null;
        java.lang.String lockIdText = null;
        java.lang.String bikeModel = null;
        java.lang.String updatedTimeText = null;

        // The 0x3 mask covers both the bike bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the texts are
        // recomputed.
        if ((dirtyFlags & 0x3) != 0) {
            java.lang.String lockId = null;
            java.lang.String updatedTime = null;
            java.lang.String bikeFrame = null;

            // With a null bike the four source strings stay null. Each is still passed on to
            // TextFormatter.concat and the views, and those calls decide how null is handled.
            if (bike != null) {
                // read bike.bikeModel
                bikeModel = bike.getBikeModel();
                // read bike.lockId
                lockId = bike.getLockId();
                // read bike.updatedTime
                updatedTime = bike.getUpdatedTime();
                // read bike.bikeFrame
                bikeFrame = bike.getBikeFrame();
            }


            // Each of these three texts is a fixed label joined with the bike value by
            // TextFormatter.concat; the model is shown without a label.
            lockIdText = TextFormatter.concat("\u4e2d\u63a7\uff1a", lockId);
            updatedTimeText = TextFormatter.concat("数据更新时间：", updatedTime);
            bikeFrameText = TextFormatter.concat("车架号：", bikeFrame);
        }
        // Uses the same mask as above, so the views are only touched in a pass where the texts
        // were just computed.
        if ((dirtyFlags & 0x3) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the one
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryView, bikeFrameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateView, lockIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, bikeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, updatedTimeText);
        }
    }
}
