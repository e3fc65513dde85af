/*
 * Typed handle to the bike binding screen's layout: a submit button, a title, two code inputs, a
 * frame container and a radio group with two choices. The inflate methods create the tree from
 * R.layout.activity_bind_bike and bind it, while bind wraps a tree already inflated. The versions
 * without a component use DataBindingUtil's default. mListener holds the BindBikeActions that
 * click handling reads; the setter that stores it is abstract here and supplied by a subclass, and
 * getListener returns the field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.BindBikeActivity;

public abstract class ActivityBindBikeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText controlCodeInput;

  @NonNull
  public final AppCompatEditText frameCodeInput;

  /**
   * Container for the frame code input, kept apart from the control code input, which has no
   * wrapper field.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RadioButton controlRadio;

  @NonNull
  public final RadioButton frameRadio;

  /**
   * Groups controlRadio and frameRadio, the two choices between control code and frame code.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Written only through setListener; null is allowed, and getListener then returns null.
   */
  @Bindable
  public BindBikeActivity.BindBikeActions mListener;

  /**
   * Eight views arrive in a fixed order from the subclass's binding array; the two
   * AppCompatEditText and two RadioButton arguments can be swapped without a compile error, which
   * would point the fields at the wrong views.
   */
  public ActivityBindBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextView titleText, AppCompatEditText controlCodeInput,
      AppCompatEditText frameCodeInput, LinearLayout frameLayout, RadioButton controlRadio,
      RadioButton frameRadio, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.controlCodeInput = controlCodeInput;
    this.frameCodeInput = frameCodeInput;
    this.frameLayout = frameLayout;
    this.controlRadio = controlRadio;
    this.frameRadio = frameRadio;
    this.radioGroup = radioGroup;
  }

  public abstract void setListener(@Nullable BindBikeActivity.BindBikeActions listener);

  @Nullable
  public BindBikeActivity.BindBikeActions getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and its deprecated sibling inflate the same
    // layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bike, null, false, component);
  }

  public static ActivityBindBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_bind_bike tree; the cast gives the typed fields.
    return (ActivityBindBikeBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_bike);
  }
}
