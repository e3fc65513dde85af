/*
 * Holds the abstract data-binding for the login screen: five typed view references plus two
 * bindable variables, a LoginActivity.WeChatLogin click handler and a LoginViewModel. Static
 * inflate and bind overloads create it from R.layout.activity_login. The short forms fill in
 * DataBindingUtil's default component, and the deprecated forms call ViewDataBinding directly. The
 * two setters are abstract and left to the concrete binding, while the getters only read back the
 * stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.login.LoginActivity;
import com.solronix.auto.viewmodel.login.LoginViewModel;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView passwordToggle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView forgotPasswordText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton registerButton;
  /**
   * Each bindable variable has a getter here and an abstract setter that the subclass implements.
   */
  @Bindable
  public LoginActivity.WeChatLogin mClickHandler;
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The view arguments arrive in the order the concrete subclass pulls them from the layout's
   * binding array; each is stored once in a final field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, androidx.appcompat.widget.AppCompatImageView passwordToggle,
      androidx.appcompat.widget.AppCompatButton loginButton,
      androidx.appcompat.widget.AppCompatTextView forgotPasswordText,
      androidx.appcompat.widget.AppCompatButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.passwordToggle = passwordToggle;
    this.loginButton = loginButton;
    this.forgotPasswordText = forgotPasswordText;
    this.registerButton = registerButton;
  }

  public abstract void setClickHandler(@Nullable LoginActivity.WeChatLogin clickHandler);

  @Nullable
  public LoginActivity.WeChatLogin getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms resolve the default component, so only the deprecated
    // overloads name the layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view unattached, which fits passing
    // binding.getRoot() to an activity's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that the mapper creates for the view under layout id activity_login.
    return (ActivityLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
  }
}
