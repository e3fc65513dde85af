/*
 * Holds the setting screen's text view and the click handler used by its layout, and offers the
 * static ways to create that binding. Every bind and inflate overload calls ViewDataBinding with
 * R.layout.activity_setting and casts the result. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.mine.setting.SettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Starts null, so getProxyClick returns null until a handler has been stored.
   */
  @Bindable
  public SettingActivity.ProxyClick mProxyClick;

  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is recorded and applied to the
   * views.
   */
  public abstract void setProxyClick(@Nullable SettingActivity.ProxyClick proxyClick);

  @Nullable
  public SettingActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // the layout params.
    return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Not deprecated, unlike the four-argument form, because it supplies the default component
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
