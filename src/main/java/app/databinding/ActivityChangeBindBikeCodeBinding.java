/*
 * Holds typed references to four views of the activity_change_bind_bike_code layout (a send
 * button, a time label, a hint label and a verification-code input) and a bindable ResendAction
 * listener. Callers get an instance from the inflate or bind factories. All of them resolve to the
 * same layout resource, and each uses DataBindingUtil's default component when none is passed. The
 * concrete subclass supplies setListener, which hands the listener to the layout's expressions.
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
import androidx.databinding.ViewDataBinding;

import com.ccc.vcv.VerificationCodeView;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.ChangeBindBikeCodeActivity;

public abstract class ActivityChangeBindBikeCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView bikeHint;

  @NonNull
  public final VerificationCodeView verificationCode;

  @Bindable
  public ChangeBindBikeCodeActivity.ResendAction mListener;

  public ActivityChangeBindBikeCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView send, TextView time, TextView bikeHint,
      VerificationCodeView verificationCode) {
    // The local field count tells the base class how many observable fields of this layout it must
    // track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.send = send;
    this.time = time;
    this.bikeHint = bikeHint;
    this.verificationCode = verificationCode;
  }

  public abstract void setListener(@Nullable ChangeBindBikeCodeActivity.ResendAction listener);

  @Nullable
  public ChangeBindBikeCodeActivity.ResendAction getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityChangeBindBikeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers without a custom
    // DataBindingComponent get the shared adapters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeBindBikeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindBikeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_bind_bike_code and returns the binding made for it;
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bind_bike_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindBikeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bind_bike_code, null, false, component);
  }

  public static ActivityChangeBindBikeCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBindBikeCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout; the layout id lets the base class
    // choose the matching binding.
    return (ActivityChangeBindBikeCodeBinding)bind(component, view, R.layout.activity_change_bind_bike_code);
  }
}
