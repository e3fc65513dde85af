/*
 * Implements a concrete data binding whose layout has a single mapped view, the refresh layout at
 * slot 0, which it hands to BaseWebViewBinding. It handles no variables and observes no fields, so
 * its binding pass only clears the dirty flags. The flag word serves hasPendingBindings and
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayoutBinding extends BaseWebViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pass is pending right after construction; invalidateAll in the
     * constructor then sets it to 0x1.
     */
    public long mDirtyFlags = -1; // initialized to dirty

    static {
        sViewsWithIds = null;
    }

    public RefreshLayoutBinding(@Nullable final androidx.databinding.DataBindingComponent component,
        @NonNull final View view) {
        // mapBindings is asked for a single slot, the root, with no included layouts and no
        // id-only views.
        this(component, view,
            mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    public RefreshLayoutBinding(final androidx.databinding.DataBindingComponent component, final View view,
        final Object[] bindings) {
        super(component, view, 0, (SmartRefreshLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on that view.
        this.baseWebviewRootLayout.setTag(null);

        setRootTag(view);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {

        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only resets the flags under the lock, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
