/*
 * Concrete binding for the fragment_mine layout. It maps 14 view slots and creates two callbacks
 * that report back to this class: a ClickHandler with source id 1 and a BindingFunctionListener
 * with source id 2. On a full rebind (dirty bit 0x2 from invalidateAll), mineCarBind gets the
 * click listener and titleText gets the function listener through CustomBindAdapter.setOnClick.
 * onClick calls the current MineActions proxy's showWelcomeDialog, and onCallbackInvoke calls its
 * openBindBike. Both read mProxy when invoked, so setProxy's bit 0x1 needs no rebinding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

import callback.BindingFunctionListener;
import callback.ClickHandler;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickHandler.ClickCallback, BindingFunctionListener.FunctionListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 through 13. Slot 0 is the root, and slots 1 and 2 are mineCarBind and
        // titleText, whose tags the constructor clears.
        sViewsWithIds.put(R.id.mine_top, 3);
        sViewsWithIds.put(R.id.mine_setting, 4);
        sViewsWithIds.put(R.id.mine_user_profile_picture, 5);
        sViewsWithIds.put(R.id.mine_user_login, 6);
        sViewsWithIds.put(R.id.mine_user_name, 7);
        sViewsWithIds.put(R.id.mine_user_phone, 8);
        sViewsWithIds.put(R.id.mine_car_layout, 9);
        sViewsWithIds.put(R.id.mine_car_title, 10);
        sViewsWithIds.put(R.id.mine_car_state_layout, 11);
        sViewsWithIds.put(R.id.mine_car_recycler, 12);
        sViewsWithIds.put(R.id.mine_action_recycler, 13);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Holds a BindingFunctionListener with source id 2, stored under the BikeShareCallback type.
     */
    @Nullable
    public final listener.BikeShareCallback mInternalCallback16;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus ids in slots 1 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the FragmentMineBinding constructor's parameter order. For example, slot 2 is
        // titleText and slot 3 is divider.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.mineCarBind.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which ignores it because only this one
        // ClickHandler exists.
        mCallback14 = new callback.ClickHandler(this, 1);
        mInternalCallback16 = new callback.BindingFunctionListener(this, 2);
        // Runs after both callbacks exist, so the scheduled full rebind attaches non-null
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. It replaces rather than ORs, dropping a pending 0x1 that
            // executeBindings would ignore anyway.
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
        // Variable id 1 is the proxy. Other ids return false, and a wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.mine.MineFragment.MineActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final kotlin.Unit onCallbackInvoke(int sourceId) {
        // The source id is not checked because only one FunctionListener exists. Without a proxy
        // the call does nothing.
        com.solronix.auto.ui.mine.MineFragment.MineActions proxy = mProxy;
        if (proxy != null) {
            proxy.openBindBike();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Read at click time, so a proxy set after binding still receives clicks.
        com.solronix.auto.ui.mine.MineFragment.MineActions proxy = mProxy;
        if (proxy != null) {
            proxy.showWelcomeDialog();
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.mine.MineFragment.MineActions Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x1 signals a proxy change. executeBindings tests only 0x2, so the rebind
            // requested below attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change made during binding sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click handlers are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands the function listener to CustomBindAdapter.setOnClick rather than setting a
            // View.OnClickListener directly.
            com.solronix.auto.data.bindadapter.CustomBindAdapter.setOnClick(this.titleText, mInternalCallback16);
            this.mineCarBind.setOnClickListener(mCallback14);
        }
    }
}
