/*
 * Concrete binding for the alarm phone layout that puts one click listener on contentText, which
 * forwards to onAddPhone of the bound AlarmPhoneActivity.ProxyClick. mDirtyFlags records what
 * changed: bit 0x1 for the handler and bit 0x2 for a full refresh. setProxyClick and invalidateAll
 * set bits and request a rebind, and executeBindings consumes them. The listener is attached
 * during a full refresh and reads mProxyClick only when a click happens, so replacing the handler
 * needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solronix.auto.R;

import callback.ClickHandler;

public class AlarmPhoneBinding2 extends AlarmPhoneBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 2 and 3 of the bindings array. Slots 0 and 1,
        // the refresh layout root and contentText, are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_phone_title, 2);
        sViewsWithIds.put(R.id.alarm_phone_recycler, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AlarmPhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one past the highest index 3 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlarmPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.contentText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone makes executeBindings do all its work, so
                // a pending 0x1 bit adds nothing.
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
        // Any other id returns false, telling the caller this layout declares no such variable.
        if (1 == variableId) {
            setProxyClick((com.solronix.auto.ui.bike.alarm.AlarmPhoneActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.solronix.auto.ui.bike.alarm.AlarmPhoneActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Sets only the handler bit. executeBindings does no view work for 0x1 alone because
            // onClick reads the field directly.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock, so a set arriving while bindings run marks a fresh
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.solronix.auto.ui.bike.alarm.AlarmPhoneActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            // Clicks are ignored before a handler is set or after it is set to null.
            proxyClick.onAddPhone();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
