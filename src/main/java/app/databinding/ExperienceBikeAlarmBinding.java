package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

/**
 * The type Experience bike alarm binding.
 */
public abstract class ExperienceBikeAlarmBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The Recycler view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bikeAlarmRecycler;
  /**
   * The Refresh layout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Instantiates a new Experience bike alarm binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param bikeAlarmRecycler the recycler view
   * @param refreshLayout the refresh layout
   */
  public ExperienceBikeAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView bikeAlarmRecycler,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The local field count passes through to the base class, which sizes observable tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeAlarmRecycler = bikeAlarmRecycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflate experience bike alarm binding.
   *
   * @param inflater the inflater
   * @return the experience bike alarm binding
   */
  @NonNull
  public static ExperienceBikeAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate experience bike alarm binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the experience bike alarm binding
   */
  @NonNull
  public static ExperienceBikeAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate experience bike alarm binding.
   *
   * @param inflater the inflater
   * @param bindingComponent the binding component
   * @return the experience bike alarm binding
   */
  @Deprecated
  @NonNull
  public static ExperienceBikeAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return (ExperienceBikeAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_alarm, null, false, bindingComponent);
  }

  /**
   * Inflate experience bike alarm binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param bindingComponent the binding component
   * @return the experience bike alarm binding
   */
  @Deprecated
  @NonNull
  public static ExperienceBikeAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout's generated binding being this type.
    return (ExperienceBikeAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_alarm, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind experience bike alarm binding.
   *
   * @param view the view
   * @return the experience bike alarm binding
   */
  public static ExperienceBikeAlarmBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind experience bike alarm binding.
   *
   * @param view the view
   * @param bindingComponent the binding component
   * @return the experience bike alarm binding
   */
  @Deprecated
  public static ExperienceBikeAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_experience_bike_alarm for the cast to hold.
    return (ExperienceBikeAlarmBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_experience_bike_alarm);
  }
}
