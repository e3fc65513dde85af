/*
 * Typed binding for the item_home_bike_card layout. It holds eleven views of a bike card: text
 * views for battery, plate, location, time, distance, price, rating and detail, an image, a toggle
 * text and an action row, plus a bindable UserBike. A concrete subclass receives the located views
 * through the constructor and implements setBike, while getBike reads back mBike. The inflate and
 * bind overloads pass the layout id to ViewDataBinding and fill in the default binding component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.user.UserBike;

public abstract class HomeBikeCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView batteryView;

  @NonNull
  public final AppCompatTextView plateView;

  @NonNull
  public final AppCompatImageView bikeCardBikeImg;

  @NonNull
  public final AppCompatTextView bikeCardBikeToggle;

  @NonNull
  public final AppCompatTextView locationView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView distanceView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView ratingView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView detailView;

  @Bindable
  public UserBike mBike;

  /**
   * Each view is matched to its field only by parameter position, so the subclass must pass them
   * in exactly this order. Swapping two AppCompatTextView arguments would still compile but would
   * wire text to the wrong view.
   */
  public HomeBikeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView batteryView, AppCompatTextView plateView,
      AppCompatImageView bikeCardBikeImg, AppCompatTextView bikeCardBikeToggle, AppCompatTextView locationView,
      AppCompatTextView timeView, AppCompatTextView distanceView, AppCompatTextView priceView,
      AppCompatTextView ratingView, LinearLayout actionLayout, AppCompatTextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.plateView = plateView;
    this.bikeCardBikeImg = bikeCardBikeImg;
    this.bikeCardBikeToggle = bikeCardBikeToggle;
    this.locationView = locationView;
    this.timeView = timeView;
    this.distanceView = distanceView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.actionLayout = actionLayout;
    this.detailView = detailView;
  }

  @NonNull
  public static HomeBikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBikeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout and returns the binding the library
    // builds for it, attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_bike_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_bike_card, null, false, component);
  }

  public static HomeBikeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBikeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout inflated from item_home_bike_card; the cast relies on the
    // library returning this type for that layout.
    return (HomeBikeCardBinding)ViewDataBinding.bind(component, view, R.layout.item_home_bike_card);
  }

  /**
   * Implemented by the concrete binding; getBike returns whatever it last stored in mBike.
   */
  public abstract void setBike(@Nullable UserBike bike);

  @Nullable
  public UserBike getBike() {
    return mBike;
  }
}
