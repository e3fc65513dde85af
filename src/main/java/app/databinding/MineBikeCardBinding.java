/*
 * Binds a UserBike to a bike card item laid out by ItemMineBikeCardBinding. The constructor maps
 * six view slots, clears the tags on the four bound views, and invalidates everything. setBike
 * then marks a dirty bit and requests a rebind. executeBindings reads the frame, lock id and model
 * from the bike, joins the lock id to a fixed label, and writes three texts. A null bike still
 * runs that pass, with every read value null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class MineBikeCardBinding extends ItemMineBikeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only two views are looked up by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are views found by id alone. Slots 0 to 3 come from the layout's binding
        // tags during mapBindings.
        sViewsWithIds.put(R.id.mine_bike_card_bike_def, 4);
        sViewsWithIds.put(R.id.mine_bike_card_bike_img, 5);
    }

    public MineBikeCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the highest index used below, which is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineBikeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags mapBindings used on the four expression-bound views.
        this.rootLayout.setTag(null);
        this.modelView.setTag(null);
        this.rentTimeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which satisfies the 0x3 checks in
                // executeBindings, so the first pass writes all three texts.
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
        // Only variable id 2 is known here; any other id returns false.
        if (2 == variableId) {
            setBike((com.solronix.auto.data.model.user.UserBike) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBike(@Nullable com.solronix.auto.data.model.user.UserBike Bike) {
        this.mBike = Bike;
        synchronized(this) {
            // Bit 0x1 marks the bike dirty. Either it or the invalidate bit 0x2 makes
            // executeBindings refresh the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so setBike calls made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.user.UserBike bike = mBike;
        java.lang.String bikeGetLockId = null;
        java.lang.String lockIdText = null;
        java.lang.String bikeGetBikeModel = null;
        java.lang.String bikeGetBikeFrame = null;

        // 0x3 covers both the bike bit 0x1 and the invalidate bit 0x2. After setBike alone the
        // flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bike, all three reads stay null, and the label join below still runs
                // on a null lock id.
                if (bike != null) {
                    // read bike.model
                    bikeGetBikeModel = bike.getBikeModel();
                    // read bike.lockId
                    bikeGetLockId = bike.getLockId();
                    // read bike.frame
                    bikeGetBikeFrame = bike.getBikeFrame();
                }


                // lock id shown with its label
                lockIdText = text.TextFormatter.concat("中控编号:", bikeGetLockId);
        }
        // modelView receives the frame value, rentTimeView the labelled lock id, and priceView the
        // model value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelView, bikeGetBikeFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentTimeView, lockIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, bikeGetBikeModel);
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bike
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
