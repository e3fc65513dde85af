/*
 * Typed binding for the item_bike_detail_card_non_inductive_release layout, holding its
 * ConstraintLayout root, its title text view and a bindable mText string. Concrete subclasses
 * implement setText, and getText only reads the field, so it returns whatever was last stored, or
 * null before any call. The inflate and bind overloads resolve the default binding component and
 * pass the layout id to ViewDataBinding, which creates the concrete binding.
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

public abstract class BikeDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public String mText;

  public BikeDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static BikeDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the caller need not pass one; the four-argument
    // overload it reaches is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikeDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_non_inductive_release, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikeDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_non_inductive_release, null, false, component);
  }

  public static BikeDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BikeDetailCardBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_detail_card_non_inductive_release);
  }

  /**
   * Implemented by the concrete binding, whose setVariable routes the text variable here.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
