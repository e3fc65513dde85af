/*
 * Binds the account management screen: it maps three views from the inflated tree, hands the
 * recycler to the superclass and attaches one click listener to the action button, which forwards
 * to the bound proxyClick handler. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits and applies
 * only what they ask for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.mine.user.AccountManagementActivity;

import callback.ClickHandler;

public class AccountManagementBinding extends ActivityAccountManagementBinding implements ClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.account_manager_recycler, 2);
  }

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView actionButton;

  @Nullable
  public final View.OnClickListener clickListener;

  public AccountManagementBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 3 slots: 0 is the refresh layout, 1 the action button and 2 the recycler,
    // which is the only view looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public AccountManagementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[2]
      );
    this.refreshLayout = (SmartRefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    this.actionButton = (AppCompatTextView) bindings[1];
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // Sets the listener bit so the first executeBindings attaches the button's click listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is proxyClick; any other id returns false to signal that the variable is unknown here.
    if (1 == variableId) {
      setProxyClick((AccountManagementActivity.ProxyClick) variable);
    } else  {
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
  public void onClick(int sourceId, View callbackArg_0) {
    AccountManagementActivity.ProxyClick proxyClick = mProxyClick;
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull;

    // The handler is read on each click, so a later setProxyClick takes effect without
    // re-attaching the listener; with no handler set, the click is ignored.
    proxyClickJavaLangObjectNull = (proxyClick) != (null);
    if (proxyClickJavaLangObjectNull) {
      proxyClick.onCloseAccount();
    }
  }

  @Override
  public void setProxyClick(@Nullable AccountManagementActivity.ProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    synchronized (this) {
      // Nothing in executeBindings reacts to this bit alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is read and cleared under the lock, so bits set meanwhile wait for the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.actionButton.setOnClickListener(this.clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): proxyClick
      flag 1 (0x2L): null
    flag mapping end*/
}
