/*
 * Abstract data-binding class for a voice-timbre list item. It holds four views and a bindable
 * VoiceTimbreEntity: a text view, two image views and the root ConstraintLayout. Its static
 * factories inflate R.layout.item_bike_voice_cust_timbre or bind an existing view. The root is
 * kept as a ConstraintLayout field, so callers get that type rather than the plain View from
 * getRoot(). setTimbre is left to the subclass, and getTimbre returns the stored entity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.voice.VoiceTimbreEntity;

public abstract class ItemBikeVoiceCustTimbreBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView bikeVoiceCustTimbreImg;

  /**
   * Same view as the binding root, passed in by the subclass from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView bikeVoiceCustTimbreSelect;

  /**
   * Null until setTimbre stores an entity.
   */
  @Bindable
  public VoiceTimbreEntity mTimbre;

  /**
   * All four views come already found from the subclass, and the local field count is passed
   * straight to ViewDataBinding.
   */
  public ItemBikeVoiceCustTimbreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, AppCompatImageView bikeVoiceCustTimbreImg,
      ConstraintLayout rootLayout, AppCompatImageView bikeVoiceCustTimbreSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.bikeVoiceCustTimbreImg = bikeVoiceCustTimbreImg;
    this.rootLayout = rootLayout;
    this.bikeVoiceCustTimbreSelect = bikeVoiceCustTimbreSelect;
  }

  public abstract void setTimbre(@Nullable VoiceTimbreEntity timbre);

  @Nullable
  public VoiceTimbreEntity getTimbre() {
    return mTimbre;
  }

  @NonNull
  public static ItemBikeVoiceCustTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikeVoiceCustTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeVoiceCustTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_voice_cust_timbre, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBikeVoiceCustTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_voice_cust_timbre, null, false, component);
  }

  public static ItemBikeVoiceCustTimbreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeVoiceCustTimbreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view was inflated from item_bike_voice_cust_timbre.
    return (ItemBikeVoiceCustTimbreBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_voice_cust_timbre);
  }
}
