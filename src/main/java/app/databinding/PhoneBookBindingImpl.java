/*
 * Concrete PhoneBookActivityBinding for a layout whose root SmartRefreshLayout wraps one
 * RecyclerView. Both views are found in one mapBindings pass and handed to the parent. The layout
 * has no variables or expressions, so the dirty-flag word only records whether a rebind is
 * pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public class PhoneBookBindingImpl extends PhoneBookActivityBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Maps the recycler id to slot 1. Slot 0 is the root, so mapBindings is asked for two
            // slots.
            sViewsWithIds.put(R.id.phone_book_recycler, 1);
        }
        public long mDirtyFlags = 0xffffffffffffffffL;

        public PhoneBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        public PhoneBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                );
            // The root is the SmartRefreshLayout in slot 0. Its tag is cleared, and setRootTag
            // records this binding on the root so the binding can be found from that view later.
            this.refreshLayout.setTag(null);
            setRootTag(root);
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
