/*
 * Abstract view binding for the activity_bike_ota_success layout. It holds that layout's single
 * ImageView and a bindable BackToMainListener proxy that a subclass stores through setProxy. Each
 * static inflate or bind method resolves the layout id and hands the work to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.bike.ota.BikeOTASuccessActivity;

public abstract class ActivityBikeOtaSuccessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @Bindable
  public BikeOTASuccessActivity.BackToMainListener mProxy;

  public ActivityBikeOtaSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setProxy(@Nullable BikeOTASuccessActivity.BackToMainListener proxy);

  @Nullable
  public BikeOTASuccessActivity.BackToMainListener getProxy() {
    return mProxy;
  }

  @NonNull
  public static ActivityBikeOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bike_ota_success under root, attaching it only when attachToRoot
    // is true, and returns the binding for that view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_ota_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBikeOtaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view tree that the caller
    // must add itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_ota_success, null, false, component);
  }

  public static ActivityBikeOtaSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeOtaSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from
    // activity_bike_ota_success before the cast.
    return (ActivityBikeOtaSuccessBinding)bind(component, view, R.layout.activity_bike_ota_success);
  }
}
