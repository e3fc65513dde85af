/*
 * Supplies the entry points that create a binding for the bike-share layout and keeps its
 * indicator and pager views in final fields for callers. Every bind and inflate overload funnels
 * into ViewDataBinding.bind or inflateInternal with R.layout.activity_bike_share and casts the
 * result. The overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solronix.auto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_bike_share, holding the tab bikeShareIndicator and the page container with no
 * bindable variables.
 */
public abstract class BikeShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bikeShareIndicator;

  @NonNull
  public final ViewPager2 bikeShareViewpager;

  /**
   * Both views arrive already located by the subclass's mapping and are stored as given, so
   * callers can read them as soon as construction ends.
   */
  public BikeShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bikeShareIndicator, ViewPager2 bikeShareViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeShareIndicator = bikeShareIndicator;
    this.bikeShareViewpager = bikeShareViewpager;
  }

  @Deprecated
  public static BikeShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BikeShareActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_bike_share);
  }

  @Deprecated
  @NonNull
  public static BikeShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Either way the returned value is
    // the binding, typed for this layout.
    return (BikeShareActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikeShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BikeShareActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_share, null, false, component);
  }

  /**
   * Entry point for a view that is already inflated. It defers to the two-argument overload with
   * the default component.
   */
  public static BikeShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
