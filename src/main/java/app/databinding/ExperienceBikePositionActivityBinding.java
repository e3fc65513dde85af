/*
 * Holds the views of the experience bike-position screen, among them a map view and a title bar,
 * together with the click handler used by the layout's expressions. A subclass locates the views
 * and passes them to the constructor, which stores each one in a final field. The bind and inflate
 * overloads create or look up a binding for R.layout.activity_experience_bike_position through
 * ViewDataBinding and cast it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.ui.experience.ExperienceBikePositionActivity;

public abstract class ExperienceBikePositionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Starts null, so getProxyClick returns null until a handler has been stored here.
   */
  @Bindable
  public ExperienceBikePositionActivity.ProxyClick mProxyClick;

  /**
   * Argument order must match the subclass's call. Two AppCompatTextView and two AppCompatButton
   * parameters sit side by side, so a swapped call still compiles but puts the wrong view in a
   * field.
   */
  public ExperienceBikePositionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatButton firstButton, MapView mapView,
      AppCompatButton secondButton, AppCompatImageView backImage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstButton = firstButton;
    this.mapView = mapView;
    this.secondButton = secondButton;
    this.backImage = backImage;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is recorded and when the views are
   * rebound.
   */
  public abstract void setProxyClick(@Nullable ExperienceBikePositionActivity.ProxyClick proxyClick);

  @Nullable
  public ExperienceBikePositionActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Deprecated
  public static ExperienceBikePositionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExperienceBikePositionActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_experience_bike_position);
  }

  @Deprecated
  @NonNull
  public static ExperienceBikePositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree joins root. The cast holds
    // because the layout id determines the binding class that is returned.
    return (ExperienceBikePositionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceBikePositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExperienceBikePositionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_position, null, false, component);
  }

  /**
   * Entry point for a view inflated elsewhere. It delegates with the default component.
   */
  public static ExperienceBikePositionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceBikePositionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceBikePositionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
