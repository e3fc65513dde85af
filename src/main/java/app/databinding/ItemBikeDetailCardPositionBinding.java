/*
 * Describes the abstract data-binding for one bike detail card item. It holds a title text, a
 * value text and the card's ConstraintLayout, plus a single bindable String held in mPosition. The
 * static inflate overloads load R.layout.item_bike_detail_card_posotion through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The short forms of both fill in DataBindingUtil's default component before delegating to
 * the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public abstract class ItemBikeDetailCardPositionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;
  /**
   * Holds the position string as last stored; getPosition returns it, and the subclass's
   * setPosition writes it.
   */
  @Bindable
  public String mPosition;

  /**
   * Each view is kept in a final field for the lifetime of the binding.
   */
  public ItemBikeDetailCardPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      androidx.appcompat.widget.AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.valueText = valueText;
  }

  /**
   * Implemented by the concrete binding; null is an accepted argument.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBikeDetailCardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and passes everything on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeDetailCardPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikeDetailCardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, inflateInternal returns a binding whose root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_posotion, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBikeDetailCardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_detail_card_posotion, root, attachToRoot, bindingComponent);
  }

  public static ItemBikeDetailCardPositionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeDetailCardPositionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding mapper which concrete class to create for this view.
    return (ItemBikeDetailCardPositionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_bike_detail_card_posotion);
  }
}
