/*
 * Abstract view binding for the item_bike_trajectory_date layout. It holds a date text, a count
 * text and a nested RecyclerView, and declares no bindable variables. Every static inflate and
 * bind method resolves R.layout.item_bike_trajectory_date and hands off to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

public abstract class ItemBikeTrajectoryDateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RecyclerView bikeTrajectoryDateRecycler;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Argument order here fixes which view lands in which field. A subclass must pass the date text,
   * then the recycler, then the count text.
   */
  public ItemBikeTrajectoryDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateText, RecyclerView bikeTrajectoryDateRecycler,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.bikeTrajectoryDateRecycler = bikeTrajectoryDateRecycler;
    this.countText = countText;
  }

  @NonNull
  public static ItemBikeTrajectoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeTrajectoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching it only when attachToRoot is true. An adapter usually passes
    // its parent with false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trajectory_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBikeTrajectoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeTrajectoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached item view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trajectory_date, null, false, component);
  }

  public static ItemBikeTrajectoryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeTrajectoryDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm that the view came from item_bike_trajectory_date
    // before the cast.
    return (ItemBikeTrajectoryDateBinding)bind(component, view, R.layout.item_bike_trajectory_date);
  }
}
