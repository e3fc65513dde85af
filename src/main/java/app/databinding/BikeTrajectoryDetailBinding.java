/*
 * Abstract data-binding class for the activity_bike_trajectory_detail layout: it exposes a root
 * ConstraintLayout, a title bar, a 2D map view, a divider and twelve text views, plus a bindable
 * BikeTrajectoryDetailEntity. A concrete subclass supplies setTrajectory. The static inflate and
 * bind overloads all resolve to that one layout and use the default binding component unless one
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity;

public abstract class BikeTrajectoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final AppCompatTextView mileageText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setTrajectory runs; getTrajectory hands back the same object.
   */
  @Bindable
  public BikeTrajectoryDetailEntity mTrajectory;

  /**
   * The view arguments arrive in a fixed order and are stored one to one in the final fields.
   * Swapping two arguments of the same type would still compile but bind the wrong views.
   */
  public BikeTrajectoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, View divider, AppCompatTextView distanceText,
      AppCompatTextView durationText, AppCompatTextView speedText, AppCompatTextView startText,
      AppCompatTextView endText, AppCompatTextView mileageText, AppCompatTextView statusText,
      AppCompatTextView addressText, AppCompatTextView remarkText, MapView mapView,
      TitleBar titleBar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.divider = divider;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.speedText = speedText;
    this.startText = startText;
    this.endText = endText;
    this.mileageText = mileageText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.remarkText = remarkText;
    // The map view is only stored here; nothing in this class drives its lifecycle.
    this.mapView = mapView;
    this.titleBar = titleBar;
  }

  public abstract void setTrajectory(@Nullable BikeTrajectoryDetailEntity trajectory);

  @Nullable
  public BikeTrajectoryDetailEntity getTrajectory() {
    return mTrajectory;
  }

  @NonNull
  public static BikeTrajectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeTrajectoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikeTrajectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<BikeTrajectoryDetailBinding>inflateInternal(inflater, R.layout.activity_bike_trajectory_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikeTrajectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<BikeTrajectoryDetailBinding>inflateInternal(inflater, R.layout.activity_bike_trajectory_detail, null, false, component);
  }

  public static BikeTrajectoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeTrajectoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the same layout; the cast narrows the result.
    return (BikeTrajectoryDetailBinding)bind(component, view, R.layout.activity_bike_trajectory_detail);
  }
}
