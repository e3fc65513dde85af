/*
 * Holds typed references to the views of the activity_bike_config layout, plus one bindable
 * click-proxy variable, on top of the AndroidX data binding base class. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_bike_config, and that library call creates the concrete subclass and passes it
 * the views. The constructor only stores those views in final fields. Callers supply the proxy
 * through the abstract setProxyClick, and layout expressions read it from mProxyClick once the
 * rebind that setter schedules has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.CustomSeekBar;
import com.solronix.auto.app.weight.view.SegmentedControlView;
import com.solronix.auto.app.weight.view.TextRadioView;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.app.weight.view.TextSwitchView;
import com.solronix.auto.ui.bike.config.BikeConfigActivity;

/**
 * The class is abstract because setProxyClick has no body here, so only a subclass can be
 * instantiated. The view fields are public and final, so callers reach views directly but can
 * never reassign them after construction.
 */
public abstract class ActivityBikeConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextSubView bikeConfigAlarmPhone;

  @NonNull
  public final TextSwitchView switchFirst;

  @NonNull
  public final AppCompatImageView ivBie;

  @NonNull
  public final ConstraintLayout bikeConfigAutoLockTimeLayout;

  @NonNull
  public final TextSwitchView switchSecond;

  @NonNull
  public final AppCompatTextView psTV;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextSubView textSubSecond;

  @NonNull
  public final TextSwitchView switchThird;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final LinearLayout bikeConfigBlueKeyBatteryLayout;

  @NonNull
  public final TextSubView textSubThird;

  @NonNull
  public final TextSubView textSubFourth;

  @NonNull
  public final TextRadioView radioView;

  @NonNull
  public final AppCompatImageView zhView;

  @NonNull
  public final ConstraintLayout bikeConfigLowPowerReminderSizeLayout;

  @NonNull
  public final AppCompatTextView zhouTV;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextSwitchView switchFourth;

  @NonNull
  public final AppCompatImageView zu;

  @NonNull
  public final ConstraintLayout bikeConfigLowPowerReminderTimeLayout;

  @NonNull
  public final AppCompatTextView zuchehouyu;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextSubView textSubFifth;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView bikeConfigPowerLevelRefreshIcon;

  /**
   * This is a reference to the refresh container view only; this class attaches no refresh
   * listeners or logic to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextSwitchView switchFifth;

  @NonNull
  public final TextRadioView radioViewSecond;

  /**
   * A custom seek bar from the app's own widget package, exposed like the other views for the
   * screen to configure.
   */
  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final SegmentedControlView bluetoothControlDistance;

  @NonNull
  public final SegmentedControlView segmentControlTwo;

  @Bindable
  public BikeConfigActivity.ProxyClick mProxyClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * local fields. The view arguments are stored by name, so callers must match them to the right
   * parameter positions.
   */
  public ActivityBikeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSubView bikeConfigAlarmPhone, TextSwitchView switchFirst, AppCompatImageView ivBie,
      ConstraintLayout bikeConfigAutoLockTimeLayout, TextSwitchView switchSecond, AppCompatTextView psTV,
      AppCompatTextView subtitleText, TextSubView textSubSecond, TextSwitchView switchThird,
      TextView ticketText, LinearLayout bikeConfigBlueKeyBatteryLayout, TextSubView textSubThird, TextSubView textSubFourth,
      TextRadioView radioView, AppCompatImageView zhView, ConstraintLayout bikeConfigLowPowerReminderSizeLayout,
      AppCompatTextView zhouTV, AppCompatTextView valueText, TextSwitchView switchFourth,
      AppCompatImageView zu, ConstraintLayout bikeConfigLowPowerReminderTimeLayout, AppCompatTextView zuchehouyu,
      AppCompatTextView actionText, TextSubView textSubFifth, TextView statusText, TextView footerText,
      ImageView bikeConfigPowerLevelRefreshIcon, SmartRefreshLayout refreshLayout, TextSwitchView switchFifth, TextRadioView radioViewSecond,
      CustomSeekBar seekBar, SegmentedControlView bluetoothControlDistance, SegmentedControlView segmentControlTwo) {
    // Java requires the super call first; it registers the root view and binding component with
    // the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeConfigAlarmPhone = bikeConfigAlarmPhone;
    this.switchFirst = switchFirst;
    this.ivBie = ivBie;
    this.bikeConfigAutoLockTimeLayout = bikeConfigAutoLockTimeLayout;
    this.switchSecond = switchSecond;
    this.psTV = psTV;
    this.subtitleText = subtitleText;
    this.textSubSecond = textSubSecond;
    this.switchThird = switchThird;
    this.ticketText = ticketText;
    this.bikeConfigBlueKeyBatteryLayout = bikeConfigBlueKeyBatteryLayout;
    this.textSubThird = textSubThird;
    this.textSubFourth = textSubFourth;
    this.radioView = radioView;
    this.zhView = zhView;
    this.bikeConfigLowPowerReminderSizeLayout = bikeConfigLowPowerReminderSizeLayout;
    this.zhouTV = zhouTV;
    this.valueText = valueText;
    this.switchFourth = switchFourth;
    this.zu = zu;
    this.bikeConfigLowPowerReminderTimeLayout = bikeConfigLowPowerReminderTimeLayout;
    this.zuchehouyu = zuchehouyu;
    this.actionText = actionText;
    this.textSubFifth = textSubFifth;
    this.statusText = statusText;
    this.footerText = footerText;
    this.bikeConfigPowerLevelRefreshIcon = bikeConfigPowerLevelRefreshIcon;
    this.refreshLayout = refreshLayout;
    this.switchFifth = switchFifth;
    this.radioViewSecond = radioViewSecond;
    this.seekBar = seekBar;
    this.bluetoothControlDistance = bluetoothControlDistance;
    this.segmentControlTwo = segmentControlTwo;
  }

  /**
   * Subclasses store the proxy in mProxyClick and schedule a rebind so layout expressions see it.
   */
  public abstract void setProxyClick(@Nullable BikeConfigActivity.ProxyClick proxyClick);

  @Nullable
  public BikeConfigActivity.ProxyClick getProxyClick() {
    // Returns the last proxy passed to setProxyClick, or null if none has been set yet. The field
    // is read without synchronization.
    return mProxyClick;
  }

  @NonNull
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root view is created detached
    // and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, and attachToParent true also adds the
    // root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated because it takes the component as a plain Object; the non-deprecated overloads
    // forward here with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_config, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_config, null, false, component);
  }

  public static ActivityBikeConfigBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_bike_config, because the lookup
    // below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind creating a subclass of this class for
    // R.layout.activity_bike_config. Any other binding type would throw ClassCastException.
    return (ActivityBikeConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_bike_config);
  }
}
