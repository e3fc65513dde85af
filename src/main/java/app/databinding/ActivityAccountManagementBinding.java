/*
 * Abstract data-binding class for the account-management layout that holds the layout's
 * RecyclerView and a bindable ProxyClick variable. Its static factories either inflate
 * R.layout.activity_account_management or bind an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data-binding library picks the
 * concrete subclass from the layout id. setProxyClick is left for that subclass to supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;
import com.solronix.auto.ui.mine.user.AccountManagementActivity;

public abstract class ActivityAccountManagementBinding extends ViewDataBinding {
  /**
   * Null until a value is set; getProxyClick returns it unchanged.
   */
  @Bindable
  public AccountManagementActivity.ProxyClick mProxyClick;

  @NonNull
  public final RecyclerView accountManagerRecycler;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable slots. The RecyclerView
   * arrives already found by the subclass rather than being looked up here.
   */
  public ActivityAccountManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountManagerRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManagerRecycler = accountManagerRecycler;
  }

  public abstract void setProxyClick(@Nullable AccountManagementActivity.ProxyClick proxyClick);

  @Nullable
  public AccountManagementActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params that would come from a parent are not applied to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management, null, false, component);
  }

  public static ActivityAccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_account_management, because bind
    // resolves the binding class from that layout id.
    return (ActivityAccountManagementBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_management);
  }
}
