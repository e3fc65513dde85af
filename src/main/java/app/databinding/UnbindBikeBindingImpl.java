/*
 * Concrete binding for the unbind-bike screen: it maps five views, gives the submit button one
 * click listener and forwards its clicks to the SendCodeClick proxy. The listener is attached only
 * when the full-rebind flag 0x2 is set, which invalidateAll does during construction. Setting a
 * proxy marks 0x1 and requests a rebind but does not reattach the listener. Since onClick reads
 * mProxy at click time, the latest proxy is the one called, and a click with no proxy is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ccc.vcv.VerificationCodeView;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.UnbindBikeActivity;

import callback.ClickHandler;

public class UnbindBikeBindingImpl extends UnbindBikeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tip, verification view and countdown text are found by id and placed in slots 2, 3
        // and 4; slots 0 and 1, the root and the submit button, are found through binding tags.
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.verificationView, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public UnbindBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UnbindBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (VerificationCodeView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tag-located views have their binding tags cleared once mapping is done.
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag; the first executeBindings sees it and attaches the submit
                // listener.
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
        // Variable id 1 is the proxy; other ids return false, and a value of the wrong type under
        // id 1 throws ClassCastException.
        if (1 == variableId) {
            setProxy((UnbindBikeActivity.SendCodeClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable UnbindBikeActivity.SendCodeClick Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Example: right after construction the word is 0x2, setProxy makes it 0x3, and the
            // next pass attaches the listener because 0x3 & 0x2 is nonzero. A second setProxy
            // leaves only 0x1, which changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a flag set during the pass is
            // left for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once so the null check and the call use the same reference.
        UnbindBikeActivity.SendCodeClick proxy = mProxy;
        boolean hasProxy = (proxy) != (null);
        if (hasProxy) {
            proxy.onSendClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Proxy
        flag 1 (0x2L): null
    flag mapping end*/
}
