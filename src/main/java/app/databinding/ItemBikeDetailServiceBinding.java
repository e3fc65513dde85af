/*
 * Abstract data-binding base for a bike-detail service item: a LinearLayout container holding an
 * icon and a title. It carries one bindable BikeServiceEntity, which the generated subclass stores
 * through setService and getService reads back. The inflate overloads create the view from
 * R.layout.item_bike_detail_service through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an existing view, using DataBindingUtil's default component when none is given.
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
import com.solronix.auto.data.model.bike.BikeServiceEntity;

public abstract class ItemBikeDetailServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @Bindable
  public BikeServiceEntity mService;

  @NonNull
  public final LinearLayout container;

  /**
   * The views must be passed as title, icon, then container.
   */
  public ItemBikeDetailServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
  }

  /**
   * Abstract so the concrete binding can store the entity and schedule the pass that fills the
   * title and icon. Null is accepted.
   */
  public abstract void setService(@Nullable BikeServiceEntity service);

  @Nullable
  public BikeServiceEntity getService() {
    // Returns the last entity given to setService, or null.
    return mService;
  }

  @NonNull
  public static ItemBikeDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_service, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemBikeDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_service, null, false, component);
  }

  public static ItemBikeDetailServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeDetailServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_bike_detail_service.
    return (ItemBikeDetailServiceBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_detail_service);
  }
}
