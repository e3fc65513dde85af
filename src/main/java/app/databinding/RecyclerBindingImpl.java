/*
 * Concrete MessageFragmentBinding whose whole layout is a single RecyclerView that serves as the
 * root. With no ids to map and no variables, the class only tracks a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and setVariable accepts any id without
 * storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerBindingImpl extends MessageFragmentBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // No id map is needed because the only view is the root, which mapBindings places in
            // slot 0 of a one-slot array.
            sViewsWithIds = null;
        }
        public long mDirtyFlags = 0xffffffffffffffffL;

        public RecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
                );
            this.messageRecycler.setTag(null);
            setRootTag(root);
            // Sets the flags to 0x1, so hasPendingBindings reports true until the first
            // executeBindings.
            invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0x0L;
            }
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
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }
}
