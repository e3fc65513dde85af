/*
 * Concrete binding for the bike voice fragment layout, which has no variables and no binding
 * expressions. The constructor maps two views: the refresh layout at index 0 as the root and the
 * bike_voice_recycler at index 1. It hands the recycler to the parent class and schedules one
 * rebind, and that rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;

public class BikeVoiceBindingImpl2 extends FragmentBikeVoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is index 1 in the mapped bindings array and index 0 is the root, so 2 slots
        // are requested from mapBindings.
        sViewsWithIds.put(R.id.bike_voice_recycler, 1);
    }
    // views
    @NonNull
    public final SmartRefreshLayout recyclerRefresh;

    // dirty flags
    public long dirtyFlags = -1L;

    public BikeVoiceBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BikeVoiceBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.recyclerRefresh = (SmartRefreshLayout) bindings[0];
        this.recyclerRefresh.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with the single default flag 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so executing only resets the flag that
            // invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null flag default
    flag mapping end*/
}
