/*
 * Binds the title text of an item layout to the name of a BikeServiceEntity, extending
 * ItemBikeDetailServiceBinding, which provides the view fields and mService. setService, or
 * setVariable with id 2, stores the entity, sets flag 0x1 and requests a rebind. executeBindings
 * later takes and clears the flags and, if the service flag or the full-rebind flag is set, writes
 * the entity's name into titleText. Every change to mDirtyFlags is made under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BikeServiceItemBinding extends ItemBikeDetailServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon's id to slot 2 of the three-slot bindings array. Slots 0 and 1 are passed
        // to super as the container and the title.
        sViewsWithIds.put(R.id.bike_detail_service_icon, 2);
    }

    public BikeServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BikeServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind flag 0x2 and requests the first
        // pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x2 still refreshes the title, because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
        // 2 is the id of the service variable here. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setService((com.solronix.auto.data.model.bike.BikeServiceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.solronix.auto.data.model.bike.BikeServiceEntity Service) {
        // The field is written before the flag is set and the rebind requested, so the next pass
        // sees the new entity.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then requestRebind schedules executeBindings instead
        // of running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setService that arrives
            // during this pass sets fresh flags and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // mService is read once, so the whole pass uses a single value.
        com.solronix.auto.data.model.bike.BikeServiceEntity serviceValue = mService;
        java.lang.String serviceName = null;

        // For example, after setService the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title is
        // written. A pass with no changes sees 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null service leaves serviceName null, and that null is still passed to the
                // adapter.
                if (serviceValue != null) {
                    // read serviceValue.name
                    serviceName = serviceValue.getName();
                }

                TextViewBindingAdapter.setText(this.titleText, serviceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
