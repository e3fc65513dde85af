/*
 * Exposes the views of a voice list item, including its name and description texts and two
 * progress buttons, together with the VoiceDefEntity the layout is bound to. The constructor
 * stores views that a subclass has located. The static bind and inflate overloads create or find
 * the binding for R.layout.item_voice_cust_team_view through ViewDataBinding and cast it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVoiceCustTeamViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton bikeVoiceApple;

  @NonNull
  public final AppCompatTextView bikeVoiceDel;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ProgressButton bikeVoicePlay;

  /**
   * Starts null. The subclass's setVoice writes it, and getVoice reads it back.
   */
  @Bindable
  public VoiceDefEntity mVoice;

  /**
   * Parameter order matters here. Three AppCompatTextView and two ProgressButton arguments sit
   * side by side, so a swapped call still compiles but puts the wrong view in a field.
   */
  public ItemVoiceCustTeamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton bikeVoiceApple, AppCompatTextView bikeVoiceDel, AppCompatTextView descView,
      AppCompatTextView nameView, ProgressButton bikeVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeVoiceApple = bikeVoiceApple;
    this.bikeVoiceDel = bikeVoiceDel;
    this.descView = descView;
    this.nameView = nameView;
    this.bikeVoicePlay = bikeVoicePlay;
  }

  /**
   * In ItemVoiceCustTeamViewBindingImpl this stores the entity, sets its dirty bit, notifies
   * listeners and requests a rebind.
   */
  public abstract void setVoice(@Nullable VoiceDefEntity voice);

  @Nullable
  public VoiceDefEntity getVoice() {
    return mVoice;
  }

  @Deprecated
  public static ItemVoiceCustTeamViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVoiceCustTeamViewBinding)ViewDataBinding.bind(component, view, R.layout.item_voice_cust_team_view);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceCustTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceCustTeamViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_cust_team_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceCustTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false returns the item detached and without parent layout params.
    return (ItemVoiceCustTeamViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_cust_team_view, null, false, component);
  }

  public static ItemVoiceCustTeamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceCustTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceCustTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
