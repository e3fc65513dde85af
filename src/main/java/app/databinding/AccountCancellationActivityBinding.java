/*
 * Declares the view fields and click-handler slot for the account-cancellation layout, and the
 * static entry points that create a binding for it. The constructor receives views that have
 * already been located and keeps them in final fields. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_account_cancellation and casts
 * the result. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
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
import com.solronix.auto.ui.mine.user.AccountCancellationActivity;

public abstract class AccountCancellationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountCancellationSend;

  @NonNull
  public final TextView accountCancellationTime;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * Starts null, so getProxyClick returns null until a handler has been stored here.
   */
  @Bindable
  public AccountCancellationActivity.ResendCodeClick mProxyClick;

  public AccountCancellationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountCancellationSend, TextView accountCancellationTime, TextView secondText,
      VerificationCodeView codeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellationSend = accountCancellationSend;
    this.accountCancellationTime = accountCancellationTime;
    this.secondText = secondText;
    this.codeView = codeView;
  }

  /**
   * Abstract, so the concrete binding decides how a new handler is recorded and when the views are
   * rebound.
   */
  public abstract void setProxyClick(
      @Nullable AccountCancellationActivity.ResendCodeClick proxyClick);

  @Nullable
  public AccountCancellationActivity.ResendCodeClick getProxyClick() {
    return mProxyClick;
  }

  @Deprecated
  public static AccountCancellationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountCancellationActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_cancellation);
  }

  @Deprecated
  @NonNull
  public static AccountCancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountCancellationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountCancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the inflated root unattached and without layout
    // params from a parent.
    return (AccountCancellationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  public static AccountCancellationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountCancellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
