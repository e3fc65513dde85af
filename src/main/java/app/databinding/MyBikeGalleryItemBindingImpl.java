/*
 * Concrete binding for a bike gallery item that copies a UserBike's model, frame number, lock id
 * and default status into the item's views. Two dirty bits drive it: setBike sets 0x1 and
 * invalidateAll sets 0x2. executeBindings recomputes and writes all four bound views when either
 * bit is present. Only bikeFrame, bikeModel, lockId and defaultSwitch are bound; the other views
 * are located through sViewsWithIds for outside code to use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.solronix.auto.R;
import com.solronix.auto.data.model.user.UserBike;

import text.TextFormatter;

public class MyBikeGalleryItemBindingImpl extends ItemMyBikeGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids give indices 5 to 12. Indices 0 to 4 are the root container and the four bound
        // views, so 13 slots are requested.
        sViewsWithIds.put(R.id.my_bike_gallery_share, 5);
        sViewsWithIds.put(R.id.my_bike_gallery_bike_id, 6);
        sViewsWithIds.put(R.id.my_bike_gallery_bike_img, 7);
        sViewsWithIds.put(R.id.my_bike_gallery_residual_electricity, 8);
        sViewsWithIds.put(R.id.my_bike_gallery_estimated_mileage, 9);
        sViewsWithIds.put(R.id.my_bike_gallery_residual_electricity_content, 10);
        sViewsWithIds.put(R.id.my_bike_gallery_estimated_mileage_content, 11);
        sViewsWithIds.put(R.id.my_bike_gallery_set_title, 12);
    }

    // dirty flags
    public long dirtyFlags = -1L;

    public MyBikeGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MyBikeGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (SwitchButton) bindings[4]
            );
        // Clears the bound views' tags once mapping is done; setRootTag then records this binding
        // on the root view.
        this.bikeFrame.setTag(null);
        this.bikeModel.setTag(null);
        this.lockId.setTag(null);
        this.container.setTag(null);
        this.defaultSwitch.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and requests the first rebind, so the views are
        // filled even if setBike is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bike variable and any other id is rejected with false; a non-UserBike value
        // throws ClassCastException.
        if (2 == variableId) {
            setBike((UserBike) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBike(@Nullable UserBike bike) {
        this.mBike = bike;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String textViewTextFormatBikeFrameBikeFrame = null;
        String bikeBikeFrame = null;
        String bikeLockId = null;
        String stringFormatBikeLockIdLockId = null;
        int bikeDefaultBike = 0;
        boolean defaultBike1 = false;
        String bikeBikeModel = null;

        // Flags are copied and cleared under the lock, so a setBike that arrives during binding
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBike bike = this.mBike;
        // Mask 0x3 covers both a new bike and a full invalidate. With a null bike the strings stay
        // null and the default value stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bike != null) {
                // read bike.bikeModel
                bikeBikeModel = bike.getBikeModel();
                // read bike.defaultBike
                bikeDefaultBike = bike.getDefaultBike();
                // read bike.bikeFrame
                bikeBikeFrame = bike.getBikeFrame();
                // read bike.lockId
                bikeLockId = bike.getLockId();
            }


            // read (bike.defaultBike) == (1)
            defaultBike1 = (bikeDefaultBike) == (1);
            // read ("车架号：") + (bike.bikeFrame)
            textViewTextFormatBikeFrameBikeFrame = TextFormatter.concat("车架号：", bikeBikeFrame);
            // read ("中控:") + (bike.lockId)
            stringFormatBikeLockIdLockId = TextFormatter.concat("中控:", bikeLockId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The frame and lock id texts carry fixed label prefixes joined by
            // TextFormatter.concat, while bikeModel is shown as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeFrame, textViewTextFormatBikeFrameBikeFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeModel, bikeBikeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockId, stringFormatBikeLockIdLockId);
            // The switch is checked only when defaultBike equals 1: a value of 1 gives checked,
            // while 0, 2 or a null bike give unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, defaultBike1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bike
        flag 1 (0x2L): null flag default
    flag mapping end*/
}
