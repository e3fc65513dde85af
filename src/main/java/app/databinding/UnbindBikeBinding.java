/*
 * Typed binding for the activity_unbind_bike layout: a submit button, a countdown text, a tip text
 * and a verification code input, plus a bindable SendCodeClick proxy. The concrete subclass passes
 * the located views to the constructor and implements setProxy, and getProxy reads the stored
 * proxy back. The inflate and bind overloads fill in the default component and pass the layout id
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ccc.vcv.VerificationCodeView;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.UnbindBikeActivity;

public abstract class UnbindBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Null until setProxy runs; the subclass's onClick reads it each time the submit button is
   * pressed.
   */
  @Bindable
  public UnbindBikeActivity.SendCodeClick mProxy;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Parameter order differs from field order: submitButton comes first, then countdownView,
   * tipView and verificationCodeView, and the subclass passes bindings[1], [4], [2] and [3] in
   * that order.
   */
  public UnbindBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView submitButton, TextView countdownView, TextView tipView,
      VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.tipView = tipView;
    this.verificationCodeView = verificationCodeView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static UnbindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnbindBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnbindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_bike, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnbindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the binding the library builds
    // for the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_bike, null, false, component);
  }

  public static UnbindBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnbindBikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnbindBikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_unbind_bike);
  }

  /**
   * The subclass's setVariable routes variable id 1 here.
   */
  public abstract void setProxy(@Nullable UnbindBikeActivity.SendCodeClick proxy);

  @Nullable
  public UnbindBikeActivity.SendCodeClick getProxy() {
    return mProxy;
  }
}
