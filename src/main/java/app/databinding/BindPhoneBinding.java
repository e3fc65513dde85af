/*
 * Connects three clickable views of a layout to a BindPhoneActivity.ClickHandler, extending
 * ActivityBindPhoneBinding and implementing ClickHandler.ClickCallback. The constructor creates
 * three ClickHandler listeners, each given this binding and the number that onClick switches on.
 * executeBindings attaches them to titleText, submitButton and logLog on the full-rebind flag.
 * Because onClick reads mListener at click time, setListener can replace or clear the handler
 * without reattaching anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.login.BindPhoneActivity;

import callback.ClickHandler;

public class BindPhoneBinding extends ActivityBindPhoneBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_phone_text, 4);
        sViewsWithIds.put(R.id.login_phone_text_line, 5);
        sViewsWithIds.put(R.id.login_code_text, 6);
        // Maps four ids to slots 4 to 7. Slots 0 and 1 are kept here as mboundView0 and logLog,
        // and slots 2 to 7 go to the superclass.
        sViewsWithIds.put(R.id.login_code_text_line, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView logLog;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BindPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is sized 8 to cover slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.solronix.auto.app.weight.view.ClearEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (com.solronix.auto.app.weight.view.ClearEditText) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logLog = (android.widget.ImageView) bindings[1];
        this.logLog.setTag(null);
        // Tags are cleared on the four views this class handles directly before the root tag is
        // set.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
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
                // 0x2 is the full-rebind flag and is the only flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the listener variable's id; every other id returns false.
        if (1 == variableId) {
            setListener((BindPhoneActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int _internalCallbackNumId, View callbackArg_0) {
        // The ids are those given to the ClickHandlers: 1 was attached to titleText, 2 to logLog
        // and 3 to submitButton, so a callback with id 3 runs onSubmitClick.
        switch(_internalCallbackNumId) {
            case 3: {
                // Copies mListener into a local so the null check and the call use the same
                // reference even if setListener runs in between.
                BindPhoneActivity.ClickHandler listener = mListener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onSubmitClick();
                }
                break;
            }
            case 1: {
                BindPhoneActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onSendCodeClick();
                }
                break;
            }
            case 2: {
                BindPhoneActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public void setListener(@Nullable BindPhoneActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests. A new listener therefore takes effect
            // through onClick reading mListener, not by rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step leaves later changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The listeners are set only on a full rebind, such as the first pass after construction.
        // They do not change afterwards, so they need no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback3);
            this.logLog.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
