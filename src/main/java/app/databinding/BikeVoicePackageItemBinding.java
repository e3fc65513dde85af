/*
 * Abstract data-binding class for a voice package list item: it holds two ProgressButton views,
 * two text views and a bindable VoiceDefEntity whose setter a concrete subclass provides. The
 * static overloads inflate item_bike_voice_package or bind to a view built from it, falling back
 * to the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.ProgressButton;
import com.solronix.auto.data.model.bike.voice.VoiceDefEntity;

public abstract class BikeVoicePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton bikeVoiceApple;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ProgressButton bikeVoicePlay;

  /**
   * Set through setVoicePackage; stays null for an item bound before a package is assigned.
   */
  @Bindable
  public VoiceDefEntity mVoicePackage;

  /**
   * Arguments must follow the field order. The two ProgressButton parameters share a type, so
   * swapping them would compile yet wire each field to the other button.
   */
  public BikeVoicePackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton bikeVoiceApple, AppCompatTextView nameText, AppCompatTextView priceText,
      ProgressButton bikeVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeVoiceApple = bikeVoiceApple;
    this.nameText = nameText;
    this.priceText = priceText;
    this.bikeVoicePlay = bikeVoicePlay;
  }

  public abstract void setVoicePackage(@Nullable VoiceDefEntity voicePackage);

  @Nullable
  public VoiceDefEntity getVoicePackage() {
    return mVoicePackage;
  }

  @NonNull
  public static BikeVoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent with attachToRoot false supplies layout parameters without adding the item to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeVoicePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikeVoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BikeVoicePackageItemBinding>inflateInternal(inflater, R.layout.item_bike_voice_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BikeVoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<BikeVoicePackageItemBinding>inflateInternal(inflater, R.layout.item_bike_voice_package, null, false, component);
  }

  public static BikeVoicePackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeVoicePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the item_bike_voice_package layout.
    return (BikeVoicePackageItemBinding)bind(component, view, R.layout.item_bike_voice_package);
  }
}
