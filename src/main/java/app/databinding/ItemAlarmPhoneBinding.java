/*
 * Abstract data-binding class for a list item showing one phone number. It exposes the delete
 * image view, the title text view and a bindable String phone. Its static factories inflate
 * R.layout.item_alarm_phone or bind an existing view. The subclass the library returns supplies
 * setPhone, and getPhone reads back the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public abstract class ItemAlarmPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until setPhone is called, and a caller may set it back to null.
   */
  @Bindable
  public String mPhone;

  /**
   * The two views are found by the subclass and only stored here.
   */
  public ItemAlarmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.titleText = titleText;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static ItemAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated item is added to root; for list items it
    // is usually false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_phone, null, false, component);
  }

  public static ItemAlarmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_alarm_phone.
    return (ItemAlarmPhoneBinding)ViewDataBinding.bind(component, view, R.layout.item_alarm_phone);
  }
}
