/*
 * Abstract data-binding base for a phone-binding screen with a title, a phone input, a code input,
 * a divider under each input and a submit button. It holds those views as final fields, plus one
 * bindable click-handler variable whose setter a generated subclass supplies. The inflate
 * overloads all end in ViewDataBinding.inflateInternal for R.layout.activity_bind_phone. The bind
 * overloads attach to a view that has already been inflated. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.ClearEditText;
import com.solronix.auto.ui.login.BindPhoneActivity;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final View codeDivider;

  @Bindable
  public BindPhoneActivity.ClickHandler mListener;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The views arrive in this order: title, button, phone input, phone divider, code input, code
   * divider. This differs from the field order, so a subclass must pass its mapped views in
   * exactly this sequence.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton submitButton, ClearEditText phoneInput,
      View phoneDivider, ClearEditText codeInput, View codeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.phoneDivider = phoneDivider;
    this.codeInput = codeInput;
    this.codeDivider = codeDivider;
  }

  /**
   * Abstract because storing the handler and scheduling a rebind belong to the concrete binding.
   * Null is accepted.
   */
  public abstract void setListener(@Nullable BindPhoneActivity.ClickHandler listener);

  @Nullable
  public BindPhoneActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true. It returns the
    // binding object that data binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component
        );
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_bind_phone. A view from any other
    // layout yields a different binding type.
    return (ActivityBindPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_phone);
  }
}
