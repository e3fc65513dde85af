/*
 * Binds the settings screen: five TextSubView rows and a text view under a SmartRefreshLayout
 * root. Each view gets a ClickHandler whose source id picks one ProxyClick action: account
 * management, user agreement, privacy policy, third-party list, about page or logout. The
 * constructor maps seven tagged slots, creates six handlers and calls invalidateAll, and
 * executeBindings attaches all six on passes with bit 0x2. onClick reads mProxyClick when the
 * click happens, so a later or replaced proxy works without rebinding, and clicks are dropped
 * while it is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingBinding extends SettingActivityBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final com.solronix.auto.app.weight.view.TextSubView mItem1;
    @NonNull
    public final com.solronix.auto.app.weight.view.TextSubView mItem2;
    @NonNull
    public final com.solronix.auto.app.weight.view.TextSubView mItem3;
    @NonNull
    public final com.solronix.auto.app.weight.view.TextSubView mItem4;
    @NonNull
    public final com.solronix.auto.app.weight.view.TextSubView mItem5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, so all seven slots are found by tag: 0 is the refresh layout, 1 to 5
        // are the items and 6 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed up and becomes the superclass field textView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mRefreshLayout.setTag(null);
        this.mItem1 = (com.solronix.auto.app.weight.view.TextSubView) bindings[1];
        this.mItem1.setTag(null);
        this.mItem2 = (com.solronix.auto.app.weight.view.TextSubView) bindings[2];
        this.mItem2.setTag(null);
        this.mItem3 = (com.solronix.auto.app.weight.view.TextSubView) bindings[3];
        this.mItem3.setTag(null);
        this.mItem4 = (com.solronix.auto.app.weight.view.TextSubView) bindings[4];
        this.mItem4.setTag(null);
        this.mItem5 = (com.solronix.auto.app.weight.view.TextSubView) bindings[5];
        this.mItem5.setTag(null);
        // textView is tag-cleared here because the superclass constructor only stores it.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickHandler(this, 6);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        // All six callbacks are created before this, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is proxyClick; any other id returns false.
        if (1 == variableId) {
            setProxyClick((com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick) variable);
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
            // Plain assignment resets the flags to the listener-attaching bit alone, which is all
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so this callback never fires
        // a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Source ids outside 1 to 6 fall through the switch and do nothing.
        switch(sourceId) {
            // Id 1 comes from mItem1.
            case 1: {
                // proxyClick::openAccountManagement()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                // Each case performs the same null check, so a click made before setProxyClick is
                // ignored.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openAccountManagement();
                }
                break;
            }
            // Id 2 comes from mItem2.
            case 2: {
                // proxyClick::openUserAgreement()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openUserAgreement();
                }
                break;
            }
            // Id 3 comes from mItem3.
            case 3: {
                // proxyClick::openPrivacyPolicy()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openPrivacyPolicy();
                }
                break;
            }
            // Id 4 comes from mItem4.
            case 4: {
                // proxyClick::openThirdPartyList()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openThirdPartyList();
                }
                break;
            }
            // Id 5 comes from mItem5.
            case 5: {
                // proxyClick::openAboutPage()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openAboutPage();
                }
                break;
            }
            // Id 6 comes from textView rather than a TextSubView row.
            case 6: {
                // proxyClick::onLogout()
                com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onLogout();
                }
                break;
            }
        }
    }

    @Override
    public void setProxyClick(@Nullable com.solronix.auto.ui.mine.setting.SettingActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 is not checked in executeBindings, so a new proxy triggers a pass that
            // changes nothing visible.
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
            // Flags are copied and cleared under the lock so a setter running during the pass is
            // not lost.
            mDirtyFlags = 0;
        }
        // Listeners are set only when bit 0x2 is present; for example, after setProxyClick alone
        // dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Item n gets callback n, and textView gets callback 6, onLogout.
                    this.mItem1.setOnClickListener(mCallback1);
                    this.mItem2.setOnClickListener(mCallback2);
                    this.mItem3.setOnClickListener(mCallback3);
                    this.mItem4.setOnClickListener(mCallback4);
                    this.mItem5.setOnClickListener(mCallback5);
                    this.textView.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
