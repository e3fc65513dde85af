/*
 * Concrete binding for the change-bind-bike-code screen that wires one click target, the send
 * view, to a ResendAction listener. Five views are mapped: the root at index 0, send at 1, and
 * tip, verificationView and time at 2 to 4 through sViewsWithIds. executeBindings attaches a
 * ClickHandler to send only when the default flag is set, which happens on invalidateAll. The
 * listener is read afresh on every click, so setListener changes behaviour without re-attaching
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.ccc.vcv.VerificationCodeView;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.ChangeBindBikeCodeActivity;

public class ChangeBindCodeBindingImpl extends ActivityChangeBindBikeCodeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.verificationView, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback1;

    // dirty flags
    public long dirtyFlags = -1L;

    public ChangeBindCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChangeBindCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the array index: send is index 1,
        // time 4, tip 2 and verificationView 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (VerificationCodeView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Id 1 is the listener variable and every other id returns false; a value of another type
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setListener((ChangeBindBikeCodeActivity.ResendAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only flag 0x2 attaches the click listener; a setListener call alone sets 0x1, which
        // needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.send.setOnClickListener(callback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ChangeBindBikeCodeActivity.ResendAction listener = mListener;
        // With no listener set, the click is ignored; sourceId is not consulted because there is
        // only one click target.
        if (listener != null) {
            listener.resend();
        }
    }
    @Override
    public void setListener(@Nullable ChangeBindBikeCodeActivity.ResendAction Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null flag default
    flag mapping end*/
}
