/*
 * A concrete data binding extending FragmentBikeShareAcceptBinding, for a layout whose root is a
 * refresh layout holding a recycler view. It declares no variables or expressions, so a binding
 * pass only clears the dirty flags. The constructor maps the view tree into two slots, passes slot
 * 1 (the recycler, located by id) to the superclass and keeps slot 0, the root, itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class BikeHomeBinding extends FragmentBikeShareAcceptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.bike_home_recycler to slot 1 of the bindings array. Slot 0 is the root, which
        // is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.bike_home_recycler, 1);
    }
    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public BikeHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[2]. sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BikeHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root view is stored in slot 0 and kept on this class rather than in the superclass.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag left on the view during mapping, so the view no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings. The
            // result stays true from construction until the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Because no variables exist, every id is accepted and the value is discarded.
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
