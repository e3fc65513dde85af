/*
 * Concrete ActivityBikeOtaBinding for the OTA layout. mapBindings fills a five-slot array with the
 * ConstraintLayout root and four views located by id, and the constructor passes the four views up
 * and keeps the root as mboundView0. Nothing in the layout is bound to data, so executeBindings
 * only resets the dirty flags and setVariable ignores its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public class BikeOtaBindingImpl extends ActivityBikeOtaBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // The numbers are array slots, not view ids: logo 1, tip icon 2, tip text 3 and
            // progress bar 4. Slot 0 is reserved for the root.
            sViewsWithIds.put(R.id.bike_ota_logo, 1);
            sViewsWithIds.put(R.id.bike_ota_tip_ic, 2);
            sViewsWithIds.put(R.id.bike_ota_tip, 3);
            sViewsWithIds.put(R.id.bike_ota_progress, 4);
        }
        public long mDirtyFlags = 0xffffffffffffffffL;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public BikeOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        public BikeOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The parent's parameter order is logo, progress bar, tip text, tip icon, so the slots
            // are passed as 1, 4, 3, 2 rather than in sequence.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Sets the flags to 0x1 and asks for a rebind, so hasPendingBindings stays true until
            // executeBindings clears the flags.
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
