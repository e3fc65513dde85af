/*
 * Binds the bike fence screen. The constructor maps the inflated view tree into a seven-slot
 * array, passes those views to the ActivityBikeFenceBinding base, and builds one ClickHandler for
 * the submit button. setFence stores the FenceSubmitter in mFence and sets a dirty bit.
 * executeBindings takes and clears the bits under the object lock, and attaches the click listener
 * only when bit 2 is set. The click path reads mFence at the moment of the click, so a fence set
 * after the listener is attached is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.fence.BikeFenceActivity;

import callback.ClickHandler;

public class BikeFenceBinding extends ActivityBikeFenceBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each layout id maps to its slot in the bindings array. Slots 0 and 1 are not listed
        // here; the constructor reads them straight from bindings[0] and bindings[1].
        sViewsWithIds.put(R.id.bike_fence_title, 2);
        sViewsWithIds.put(R.id.bike_fence_desc, 3);
        sViewsWithIds.put(R.id.bike_fence_switch, 4);
        sViewsWithIds.put(R.id.bike_fence_map_layout, 5);
        sViewsWithIds.put(R.id.bike_fence_mapview, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mFenceClickListener;

    public BikeFenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each index from 0 through 6 used by the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BikeFenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (MapView) bindings[6]
            , (AppCompatButton) bindings[1]
            , (SwitchButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The tags on the submit button and the root layout are cleared once mapBindings has
        // placed those views in the array.
        this.bikeFenceSubmit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mFenceClickListener = new ClickHandler(this, 1);
        // initialize
        invalidateAll();
    }

    /**
     * Sets the given variable.
     *
     * @param variableId The id of the variable to set
     * @param variable   The variable to set
     * @return {@code true} if the variable was set, {@code false} if the variableId
     * was not valid.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the fence
        if (1 == variableId) {
            // The cast throws ClassCastException if the value for id 1 is not a FenceSubmitter.
            // Any other id leaves the state unchanged and returns false.
            setFence((BikeFenceActivity.FenceSubmitter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Nothing is lost,
            // because executeBindings does no work for bit 1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFence(@Nullable BikeFenceActivity.FenceSubmitter fence) {
        this.mFence = fence;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property id 1 are notified, then a rebind is requested. With only bit 1
        // set, that pass attaches nothing.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set by another thread during
            // the pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: right after construction the flags are 2, and 2 & 2 is non-zero, so the
        // listener is attached. After a later setFence the flags are 1, and 1 & 2 is 0, so the
        // pass changes no view.
        if ((dirtyFlags & 2L) != 0L) {
            this.bikeFenceSubmit.setOnClickListener(mFenceClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // fence != null
        boolean fenceJavaLangObjectNull = false;
        // fence
        BikeFenceActivity.FenceSubmitter fence = mFence;

        // A click before any fence is set, or after the fence is set to null, does nothing.
        fenceJavaLangObjectNull = (fence) != (null);
        if (fenceJavaLangObjectNull) {
            fence.submit();
        }
    }
    // dirty flags: 0x1L fence changed, 0x2L click listener not yet attached
    public long mDirtyFlags = 0xffffffffffffffffL;
}
