/*
 * Concrete binding for the non-inductive release screen with one bound behaviour: a click on the
 * inner ConstraintLayout is forwarded to ProxyClick.onSelectTime. Ten views are mapped: the outer
 * container at index 0, the ConstraintLayout at 1, and eight views at indices 2 to 9 found through
 * sViewsWithIds and handed to the parent class. The click handler is attached on the first
 * executeBindings after invalidateAll. It reads the current ProxyClick at click time, so replacing
 * the variable needs no re-attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.app.weight.view.TextSwitchView;
import com.solronix.auto.ui.bike.noninductive.NonInductiveReleaseActivity;

public class NonInductiveReleaseBindingImpl extends ActivityNonInductiveReleaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 0 and 1 are not in this table because they are the two layouts this class keeps
        // itself, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.bluetooth_name, 2);
        sViewsWithIds.put(R.id.non_inductive_release, 3);
        sViewsWithIds.put(R.id.non_inductive_release_content, 4);
        sViewsWithIds.put(R.id.non_inductive_sway, 5);
        sViewsWithIds.put(R.id.non_inductive_wheel, 6);
        sViewsWithIds.put(R.id.time_title, 7);
        sViewsWithIds.put(R.id.time_value, 8);
        sViewsWithIds.put(R.id.time_arrow, 9);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback2;

    // dirty flags
    public long dirtyFlags = -1L;

    public NonInductiveReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NonInductiveReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, which puts time_arrow at index
        // 9 before time_title and time_value at 7 and 8.
        super(bindingComponent, root, 0
            , (TextSubView) bindings[2]
            , (TextSwitchView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextSwitchView) bindings[5]
            , (TextSwitchView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // The outer LinearLayout at index 0 is the layout root; the ConstraintLayout at index 1 is
        // the click target.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ClickHandler(this, 1);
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
        // Id 1 is the proxyClick variable; other ids return false.
        if (1 == variableId) {
            setProxyClick((NonInductiveReleaseActivity.ProxyClick) variable);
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
        // Only the default flag 0x2 attaches the listener; setProxyClick sets 0x1, which triggers
        // a rebind that changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(callback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NonInductiveReleaseActivity.ProxyClick proxyClick = mProxyClick;
        // When no ProxyClick is set, the click is dropped without any effect.
        if (proxyClick != null) {
            proxyClick.onSelectTime();
        }
    }
    @Override
    public void setProxyClick(@Nullable NonInductiveReleaseActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null flag default
    flag mapping end*/
}
