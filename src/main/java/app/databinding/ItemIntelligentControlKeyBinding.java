/*
 * Provides the abstract data-binding for a smart key list item, made of a key icon, a status icon
 * and one bindable SmartKeyEntity. Instances come from the static inflate overloads, which inflate
 * R.layout.item_intelligent_control_key through ViewDataBinding.inflateInternal, or from bind,
 * which wraps an existing view of that layout. The variable is written through the abstract
 * setSmartKey that the concrete binding implements and read back by getSmartKey.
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
import com.solronix.auto.data.model.bike.SmartKeyEntity;

public abstract class ItemIntelligentControlKeyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView keyStatusIcon;
  /**
   * Stays null until a key is stored; getSmartKey returns this same reference.
   */
  @Bindable
  public SmartKeyEntity mSmartKey;

  public ItemIntelligentControlKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView keyIcon,
      androidx.appcompat.widget.AppCompatImageView keyStatusIcon) {
    // The subclass supplies its own _localFieldCount, which is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyIcon = keyIcon;
    this.keyStatusIcon = keyStatusIcon;
  }

  public abstract void setSmartKey(@Nullable SmartKeyEntity smartKey);

  @Nullable
  public SmartKeyEntity getSmartKey() {
    return mSmartKey;
  }

  @NonNull
  public static ItemIntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent with attachToRoot false: the row gets layout params
    // from the parent, and the adapter adds it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_intelligent_control_key, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_intelligent_control_key, root, attachToRoot, bindingComponent);
  }

  public static ItemIntelligentControlKeyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligentControlKeyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding the mapper creates for this view and layout id, cast to this type.
    return (ItemIntelligentControlKeyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_intelligent_control_key);
  }
}
