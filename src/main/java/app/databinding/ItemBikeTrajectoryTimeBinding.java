/*
 * Wraps the trajectory time item layout, which has a single text view and no bindable variable. No
 * variable feeds the text, so timeText exposes the view itself. The static bind and inflate
 * overloads obtain the binding from ViewDataBinding for R.layout.item_bike_trajectory_time and
 * cast it. Those without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public abstract class ItemBikeTrajectoryTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView timeText;

  public ItemBikeTrajectoryTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  @Deprecated
  public static ItemBikeTrajectoryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBikeTrajectoryTimeBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_trajectory_time);
  }

  @Deprecated
  @NonNull
  public static ItemBikeTrajectoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies the layout params for the item,
    // so its size follows the parent's rules.
    return (ItemBikeTrajectoryTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trajectory_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBikeTrajectoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBikeTrajectoryTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trajectory_time, null, false, component);
  }

  /**
   * For a view that is already inflated. It uses the default component.
   */
  public static ItemBikeTrajectoryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeTrajectoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeTrajectoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
