/*
 * Binds one bike-share invitation row. setBikeShareEntity stores the entity and sets dirty bit
 * 0x1, then the scheduled executeBindings pass reads the bike model, share time and mobile phone
 * from it and writes them into three text views. The dirty-flag word is shared by the setter and
 * the binding pass and guarded by the object lock. The pass snapshots and clears it in one step,
 * so a change that arrives mid-pass marks the binding dirty again. Slot 0 of the bindings array is
 * the root ConstraintLayout, and slots 4 to 7 come from the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class BikeShareAcceptBinding extends BikeShareAcceptItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids 4 to 7 fill the upper slots of the eight-entry bindings array created in the
        // constructor, and the casts in the super call read those same slots.
        sViewsWithIds.put(R.id.bike_share_accept_img, 4);
        sViewsWithIds.put(R.id.bike_share_accept_line, 5);
        sViewsWithIds.put(R.id.bike_share_accept_remaining_time, 6);
        sViewsWithIds.put(R.id.bike_share_accept_action, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BikeShareAcceptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BikeShareAcceptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the markers that mapBindings used to locate these views; they are no longer
        // needed once the views are mapped.
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null below. On its own it passes the 0x3 checks in
                // executeBindings, so the first pass fills all three text views even before an
                // entity is set.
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
        // Variable id 2 is the only one accepted. The cast throws ClassCastException if the object
        // is not a BikeShareEntity, and null is stored as the entity.
        if (2 == variableId) {
            setBikeShareEntity((com.solronix.auto.data.model.bike.share.BikeShareEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBikeShareEntity(@Nullable com.solronix.auto.data.model.bike.share.BikeShareEntity BikeShareEntity) {
        this.mBikeShareEntity = BikeShareEntity;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // requestRebind() schedules the rebind after the flag is set, so the pending pass sees the change.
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
            // Read and clear under the lock as one step. A setter that runs after this point sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.bike.share.BikeShareEntity bikeShareEntity = mBikeShareEntity;
        java.lang.String mobilePhone = null;
        java.lang.String bikeShareTimetoNow = null;
        java.lang.String bikeModel = null;

        // Both bits lead to the same work. For example, after invalidateAll dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 0x2, so the block runs; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null before the label prefixes are
                // applied.
                if (bikeShareEntity != null) {
                    // read bikeShareEntity.bikeModel
                    bikeModel = bikeShareEntity.getBikeModel();
                    // read bikeShareEntity.shareTime
                    bikeShareTimetoNow = bikeShareEntity.getShareTime();
                    // read bikeShareEntity.mobilePhone
                    mobilePhone = bikeShareEntity.getMobilePhone();
                }


                // read text.TextFormatter.concat("邀请时间：", bikeShareTimetoNow)
                bikeShareTimetoNow = text.TextFormatter.concat("邀请时间：", bikeShareTimetoNow);
                // read text.TextFormatter.concat("邀请人：", mobilePhone)
                mobilePhone = text.TextFormatter.concat("邀请人：", mobilePhone);
        }
        // Repeats the same mask, so the views are written exactly when values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // actionText shows the raw bike model, priceText the phone number with its prefix, and
            // timeText the share time with its prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, bikeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mobilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, bikeShareTimetoNow);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bikeShareEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
