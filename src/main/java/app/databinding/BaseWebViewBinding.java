/*
 * Gives typed access to the activity_base_web_view layout through the data-binding library and
 * exposes its SmartRefreshLayout root as baseWebviewRootLayout. The plain inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, which builds the concrete binding and passes the
 * located view into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout baseWebviewRootLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the refresh
   * layout is kept in a final field so callers never need findViewById.
   */
  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout baseWebviewRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebviewRootLayout = baseWebviewRootLayout;
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so layout
    // parameters on the layout's root element are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_web_view, null, false, component);
  }

  public static BaseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_web_view);
  }
}
