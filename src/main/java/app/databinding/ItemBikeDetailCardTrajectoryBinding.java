/*
 * Typed handle to a bike detail card item: five AppCompatTextViews inside a ConstraintLayout
 * container, plus a bindable text string. The inflate methods create the tree from
 * R.layout.item_bike_detail_card_trajectory and bind it, and bind wraps an existing tree.
 * Overloads without a component use DataBindingUtil's default. The text setter is abstract and
 * left to a subclass, and getText returns the mText field it writes.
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

import com.solronix.auto.R;

public abstract class ItemBikeDetailCardTrajectoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carbonText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The view that holds the item's text views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView arrowText;

  /**
   * Read by getText; written only through setText, so null is a valid state that getText returns
   * as is.
   */
  @Bindable
  public String mText;

  /**
   * Five arguments share the AppCompatTextView type, so the subclass must keep this order; a swap
   * compiles but gives the fields the wrong views.
   */
  public ItemBikeDetailCardTrajectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView carbonText, AppCompatTextView valueText,
      AppCompatTextView unitText, AppCompatTextView statusText, ConstraintLayout container,
      AppCompatTextView arrowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonText = carbonText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.statusText = statusText;
    this.container = container;
    this.arrowText = arrowText;
  }

  /**
   * Stores the string for the layout to display; a subclass decides how it reaches the views.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemBikeDetailCardTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, a caller would pass the parent with attachToRoot false so layout parameters
    // resolve while the parent keeps control of adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeDetailCardTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_trajectory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBikeDetailCardTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeDetailCardTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied when the view is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_trajectory, null, false, component);
  }

  public static ItemBikeDetailCardTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeDetailCardTrajectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of an item_bike_detail_card_trajectory tree.
    return (ItemBikeDetailCardTrajectoryBinding) ViewDataBinding.bind(component, view, R.layout.item_bike_detail_card_trajectory);
  }
}
