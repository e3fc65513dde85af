/*
 * Wires the account-cancellation screen's send view to a ResendCodeClick handler. The constructor
 * maps five views, passes four of them to the superclass and creates a single ClickHandler with
 * source id 1 that calls back into onClick here. executeBindings attaches that listener to
 * accountCancellationSend only on passes that carry the 0x2 bit from invalidateAll. setProxyClick
 * only stores the handler and sets bit 0x1, because onClick reads mProxyClick when the click
 * happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class AccountCancellationBinding extends AccountCancellationActivityBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding tags get fixed slots: 2 is the tip, 3 the
        // verification view and 4 the time. Slots 0 and 1 are the root and the send view.
        sViewsWithIds.put(R.id.account_cancellation_tip, 2);
        sViewsWithIds.put(R.id.account_cancellation_verificationView, 3);
        sViewsWithIds.put(R.id.account_cancellation_time, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public AccountCancellationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4, matching the highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountCancellationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ccc.vcv.VerificationCodeView) bindings[3]
            );
        // Only the send view and the root have their tags cleared; the other three are located by
        // id through sViewsWithIds.
        this.accountCancellationSend.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // mCallback1 is assigned before this, so the pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // In this layout, variable id 1 is proxyClick.
        if (1 == variableId) {
            setProxyClick((com.solronix.auto.ui.mine.user.AccountCancellationActivity.ResendCodeClick) variable);
        }
        else {
            variableSet = false;
            }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // There is a single click source, so the id is not checked.
        // proxyClick::onResendClick()
        com.solronix.auto.ui.mine.user.AccountCancellationActivity.ResendCodeClick proxyClick = mProxyClick;
        boolean proxyClickJavaLangObjectNull = false;



        // The handler is checked when the click happens, so a click before setProxyClick, or after
        // it is set to null, does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.onResendClick();
        }
    }

    @Override
    public void setProxyClick(@Nullable com.solronix.auto.ui.mine.user.AccountCancellationActivity.ResendCodeClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this rebind changes no view; the new handler
            // takes effect through mProxyClick on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on passes from invalidateAll, which include the first pass
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.accountCancellationSend.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
