package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.share.BikeShareEntity;

/**
 * The type Bike share send binding.
 */
public abstract class BikeShareSendBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The Time text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;
  /**
   * The Icon image.
   */
  @NonNull
  public final AppCompatImageView iconImage;
  /**
   * The Divider.
   */
  @NonNull
  public final View divider;
  /**
   * The Share time text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shareTimeText;
  /**
   * The Mobile text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mobileText;
  /**
   * The Action text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionText;

  /**
   * The Entity.
   */
  @Bindable
  public BikeShareEntity mEntity;

  /**
   * Instantiates a new Bike share send binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param timeText the time text
   * @param iconImage the icon image
   * @param divider the divider
   * @param shareTimeText the share time text
   * @param mobileText the mobile text
   * @param actionText the action text
   */
  public BikeShareSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView timeText,
        AppCompatImageView iconImage,
        View divider,
        androidx.appcompat.widget.AppCompatTextView shareTimeText,
        androidx.appcompat.widget.AppCompatTextView mobileText,
        androidx.appcompat.widget.AppCompatTextView actionText) {
    // Each view field is final and assigned once, in the constructor order shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.shareTimeText = shareTimeText;
    this.mobileText = mobileText;
    this.actionText = actionText;
  }

  /**
   * Gets entity.
   *
   * @return the entity
   */
  @Nullable
  public BikeShareEntity getEntity() {
    // This returns the last entity set, which may be null.
    return mEntity;
  }

  /**
   * Sets entity.
   *
   * @param entity the entity
   */
  public abstract void setEntity(@Nullable BikeShareEntity entity);

  /**
   * Inflate bike share send binding.
   *
   * @param inflater the inflater
   * @return the bike share send binding
   */
  @NonNull
  public static BikeShareSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This uses the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate bike share send binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the bike share send binding
   */
  @NonNull
  public static BikeShareSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // This forwards using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate bike share send binding.
   *
   * @param inflater the inflater
   * @param bindingComponent the binding component
   * @return the bike share send binding
   */
  @Deprecated
  @NonNull
  public static BikeShareSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The root is inflated detached, with no parent.
    return (BikeShareSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_share_send, null, false, bindingComponent);
  }

  /**
   * Inflate bike share send binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param bindingComponent the binding component
   * @return the bike share send binding
   */
  @Deprecated
  @NonNull
  public static BikeShareSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout item_bike_share_send must map to a subclass implementing setEntity.
    return (BikeShareSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_share_send, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind bike share send binding.
   *
   * @param view the view
   * @return the bike share send binding
   */
  public static BikeShareSendBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind bike share send binding.
   *
   * @param view the view
   * @param bindingComponent the binding component
   * @return the bike share send binding
   */
  @Deprecated
  public static BikeShareSendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_bike_share_send.
    return (BikeShareSendBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_bike_share_send);
  }
}
