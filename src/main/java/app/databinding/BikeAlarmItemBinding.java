/*
 * Abstract data-binding class for one alarm list item: it holds a text view and a bindable
 * BikeAlarmEntity whose setter is left to a concrete subclass. The static overloads inflate the
 * item_bike_alarm layout or bind to a view already built from it, filling in the default binding
 * component when none is passed.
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
import com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity;

public abstract class BikeAlarmItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alarmText;

  /**
   * Null until setAlarm runs; getAlarm returns this same object.
   */
  @Bindable
  public BikeAlarmEntity mAlarm;

  public BikeAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alarmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmText = alarmText;
  }

  public abstract void setAlarm(@Nullable BikeAlarmEntity alarm);

  @Nullable
  public BikeAlarmEntity getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static BikeAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikeAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeAlarmItemBinding>inflateInternal(inflater, R.layout.item_bike_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikeAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching.
    return ViewDataBinding.<BikeAlarmItemBinding>inflateInternal(inflater, R.layout.item_bike_alarm, null, false, component);
  }

  public static BikeAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the item_bike_alarm layout.
    return (BikeAlarmItemBinding)bind(component, view, R.layout.item_bike_alarm);
  }
}
