/*
 * Declares the abstract data-binding holder for the bike voice customization screen. It keeps
 * typed references to fourteen views and one bindable VoiceActions variable, and offers static
 * factories that either inflate R.layout.activity_bike_voice_customization or bind a view already
 * inflated from it. Every inflate and bind overload ends in one of two ViewDataBinding entry
 * points, passing DataBindingUtil's default component when the caller gives none. The getter reads
 * back the public field, while setVoiceCustomization is abstract and implemented by the concrete
 * binding, so assigning the field directly bypasses that setter.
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
import com.solronix.auto.app.weight.bike.CustomSeekBar;
import com.solronix.auto.ui.bike.voice.BikeVoiceCustomizationActivity;

public abstract class ActivityBikeVoiceCustomizationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView voiceIcon;
  @NonNull
  public final CustomSeekBar volumeSeekBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView volumeLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView speedIcon;
  @NonNull
  public final CustomSeekBar speedSeekBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView speedLabel;
  @NonNull
  public final android.widget.LinearLayout bikeVoiceCustActionLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText bikeVoiceCustName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText bikeVoiceCustContent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bikeVoiceCustSubmit;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bikeVoiceCustTimbreRecycler;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tipText;
  @NonNull
  public final android.widget.ImageView closeIcon;
  /**
   * Backing store for the bindable variable; getVoiceCustomization returns this reference as is.
   */
  @Bindable
  public BikeVoiceCustomizationActivity.VoiceActions mVoiceCustomization;

  /**
   * The views arrive in the order the concrete subclass resolves them. bikeVoiceCustContent comes
   * before bikeVoiceCustName here, while the fields are assigned name first, so callers must pass
   * them by position, not by field order.
   */
  public ActivityBikeVoiceCustomizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView voiceIcon,
      CustomSeekBar volumeSeekBar, androidx.appcompat.widget.AppCompatTextView volumeLabel,
      androidx.appcompat.widget.AppCompatImageView speedIcon, CustomSeekBar speedSeekBar,
      androidx.appcompat.widget.AppCompatTextView speedLabel,
      android.widget.LinearLayout bikeVoiceCustActionLayout, androidx.appcompat.widget.AppCompatEditText bikeVoiceCustContent,
      androidx.appcompat.widget.AppCompatEditText bikeVoiceCustName,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatButton bikeVoiceCustSubmit,
      androidx.recyclerview.widget.RecyclerView bikeVoiceCustTimbreRecycler,
      androidx.appcompat.widget.AppCompatTextView tipText, android.widget.ImageView closeIcon) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceIcon = voiceIcon;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeLabel = volumeLabel;
    this.speedIcon = speedIcon;
    this.speedSeekBar = speedSeekBar;
    this.speedLabel = speedLabel;
    this.bikeVoiceCustActionLayout = bikeVoiceCustActionLayout;
    this.bikeVoiceCustName = bikeVoiceCustName;
    this.bikeVoiceCustContent = bikeVoiceCustContent;
    this.titleText = titleText;
    this.bikeVoiceCustSubmit = bikeVoiceCustSubmit;
    this.bikeVoiceCustTimbreRecycler = bikeVoiceCustTimbreRecycler;
    this.tipText = tipText;
    this.closeIcon = closeIcon;
  }

  /**
   * Implemented by the concrete binding returned from inflate or bind; null is an accepted
   * argument.
   */
  public abstract void setVoiceCustomization(@Nullable
      BikeVoiceCustomizationActivity.VoiceActions voiceCustomization);

  @Nullable
  public BikeVoiceCustomizationActivity.VoiceActions getVoiceCustomization() {
    return mVoiceCustomization;
  }

  @NonNull
  public static ActivityBikeVoiceCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app registered one. This overload
    // resolves it and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeVoiceCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place binding.getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBikeVoiceCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the returned binding's root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_voice_customization, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBikeVoiceCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding.inflateInternal inflates the layout and returns its binding. The concrete
    // type is chosen from the layout id, and the result is typed to this class by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_voice_customization, root, attachToRoot, bindingComponent);
  }

  public static ActivityBikeVoiceCustomizationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeVoiceCustomizationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding class the data binding mapper creates for the
    // view; the result is cast to this abstract type.
    return (ActivityBikeVoiceCustomizationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bike_voice_customization);
  }
}
