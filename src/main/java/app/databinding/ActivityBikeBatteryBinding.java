/*
 * Typed handle to the views of the bike battery layout: three TextSubView rows, the
 * SmartRefreshLayout, and a bindable BikeBatteryActivity.ClickHandler. The static inflate methods
 * build the tree from R.layout.activity_bike_battery and bind it in one step, while bind wraps a
 * view that is already inflated. The overloads without a component fall back to DataBindingUtil's
 * default component. A concrete subclass must supply setListener, and getListener only returns the
 * mListener field that setter writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.ui.bike.config.BikeBatteryActivity;

public abstract class ActivityBikeBatteryBinding extends ViewDataBinding {
  @NonNull
  public final TextSubView bikeBatteryBrand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextSubView bikeBatteryVoltage;

  @NonNull
  public final TextSubView bikeBatteryType;

  /**
   * Holds the click handler returned by getListener; it is written through setListener, which this
   * abstract class leaves to its subclass.
   */
  @Bindable
  public BikeBatteryActivity.ClickHandler mListener;

  /**
   * The subclass passes the views in this exact order; three arguments share the TextSubView type,
   * so swapping two of them still compiles but points the fields at the wrong rows.
   */
  public ActivityBikeBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSubView bikeBatteryBrand, SmartRefreshLayout refreshLayout, TextSubView bikeBatteryVoltage,
      TextSubView bikeBatteryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeBatteryBrand = bikeBatteryBrand;
    this.refreshLayout = refreshLayout;
    this.bikeBatteryVoltage = bikeBatteryVoltage;
    this.bikeBatteryType = bikeBatteryType;
  }

  public abstract void setListener(@Nullable BikeBatteryActivity.ClickHandler listener);

  @Nullable
  public BikeBatteryActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBikeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so every inflate overload ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBikeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and its layout_ attributes have
    // no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_battery, null, false, component);
  }

  public static ActivityBikeBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_bike_battery.
    return (ActivityBikeBatteryBinding) ViewDataBinding.bind(component, view, R.layout.activity_bike_battery);
  }
}
