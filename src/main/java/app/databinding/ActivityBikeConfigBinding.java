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
 * Fields are views from activity_bike_config in the order the constructor takes them; callers pass
 * arguments by position, so the order must match exactly.
 */
public abstract class ActivityBikeConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextSubView mileageSubTV;

  @NonNull
  public final TextSwitchView fingerPrintSW;

  @NonNull
  public final AppCompatImageView ivBie;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextSwitchView marqueeSW;

  @NonNull
  public final AppCompatTextView psTV;

  @NonNull
  public final AppCompatTextView psTV1;

  @NonNull
  public final TextSubView shafaneSubTV;

  @NonNull
  public final TextSwitchView umbrellaSW;

  @NonNull
  public final TextView voiceTV;

  @NonNull
  public final LinearLayout weightLL;

  @NonNull
  public final TextSubView weightSubTV;

  @NonNull
  public final TextSubView yearSubTV;

  @NonNull
  public final TextRadioView yuYinRV;

  @NonNull
  public final AppCompatImageView zhView;

  @NonNull
  public final ConstraintLayout zhou;

  @NonNull
  public final AppCompatTextView zhouTV;

  @NonNull
  public final AppCompatTextView zhouTV2;

  @NonNull
  public final TextSwitchView zkSW;

  @NonNull
  public final AppCompatImageView zu;

  @NonNull
  public final ConstraintLayout zuche;

  @NonNull
  public final AppCompatTextView zuchehouyu;

  @NonNull
  public final AppCompatTextView zuchehouyu6;

  @NonNull
  public final TextSubView zuchemima;

  @NonNull
  public final TextView zywh;

  @NonNull
  public final TextView zywh2;

  @NonNull
  public final ImageView zywh3;

  @NonNull
  public final SmartRefreshLayout zywh8;

  @NonNull
  public final TextSwitchView zywh9;

  @NonNull
  public final TextRadioView audioSignal;

  @NonNull
  public final CustomSeekBar yspeed;

  @NonNull
  public final SegmentedControlView zywh4;

  @NonNull
  public final SegmentedControlView zywh5;

  /**
   * Click proxy exposed to layout expressions; it stays null until setProxyClick is called.
   */
  @Bindable
  public BikeConfigActivity.ProxyClick mProxyClick;

  public ActivityBikeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSubView mileageSubTV, TextSwitchView fingerPrintSW, AppCompatImageView ivBie,
      ConstraintLayout layout, TextSwitchView marqueeSW, AppCompatTextView psTV,
      AppCompatTextView psTV1, TextSubView shafaneSubTV, TextSwitchView umbrellaSW,
      TextView voiceTV, LinearLayout weightLL, TextSubView weightSubTV, TextSubView yearSubTV,
      TextRadioView yuYinRV, AppCompatImageView zhView, ConstraintLayout zhou,
      AppCompatTextView zhouTV, AppCompatTextView zhouTV2, TextSwitchView zkSW,
      AppCompatImageView zu, ConstraintLayout zuche, AppCompatTextView zuchehouyu,
      AppCompatTextView zuchehouyu6, TextSubView zuchemima, TextView zywh, TextView zywh2,
      ImageView zywh3, SmartRefreshLayout zywh8, TextSwitchView zywh9, TextRadioView audioSignal,
      CustomSeekBar yspeed, SegmentedControlView zywh4, SegmentedControlView zywh5) {
    // Passes the binding component, root and local field count through to the data binding base
    // class, which owns rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageSubTV = mileageSubTV;
    this.fingerPrintSW = fingerPrintSW;
    this.ivBie = ivBie;
    this.layout = layout;
    this.marqueeSW = marqueeSW;
    this.psTV = psTV;
    this.psTV1 = psTV1;
    this.shafaneSubTV = shafaneSubTV;
    this.umbrellaSW = umbrellaSW;
    this.voiceTV = voiceTV;
    this.weightLL = weightLL;
    this.weightSubTV = weightSubTV;
    this.yearSubTV = yearSubTV;
    this.yuYinRV = yuYinRV;
    this.zhView = zhView;
    this.zhou = zhou;
    this.zhouTV = zhouTV;
    this.zhouTV2 = zhouTV2;
    this.zkSW = zkSW;
    this.zu = zu;
    this.zuche = zuche;
    this.zuchehouyu = zuchehouyu;
    this.zuchehouyu6 = zuchehouyu6;
    this.zuchemima = zuchemima;
    this.zywh = zywh;
    this.zywh2 = zywh2;
    this.zywh3 = zywh3;
    this.zywh8 = zywh8;
    this.zywh9 = zywh9;
    this.audioSignal = audioSignal;
    this.yspeed = yspeed;
    this.zywh4 = zywh4;
    this.zywh5 = zywh5;
  }

  /**
   * Subclasses store the proxy in mProxy and schedule a rebind so layout expressions see it.
   */
  public abstract void setProxyClick(@Nullable BikeConfigActivity.ProxyClick proxyClick);

  @Nullable
  public BikeConfigActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload with the default component; attachToParent is handed to the
    // inflater unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates through the data binding runtime so the concrete generated subclass is created, not
    // this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_config, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBikeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_config, null, false, component);
  }

  public static ActivityBikeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_bike_config; the layout id picks
    // the generated subclass.
    return (ActivityBikeConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_bike_config);
  }
}
