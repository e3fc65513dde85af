/*
 * Gives typed access to the single RecyclerView of the fragment_bike_voice layout. It declares no
 * bindable variables, so it only creates or attaches the view tree. The inflate and bind overloads
 * all resolve to that layout id. The ones without a component parameter pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

public abstract class FragmentBikeVoiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bikeVoiceRecycler;

  public FragmentBikeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bikeVoiceRecycler) {
    // The local field count lets the base class size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeVoiceRecycler = bikeVoiceRecycler;
  }

  @NonNull
  public static FragmentBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bike_voice. root and attachToRoot behave as in
    // LayoutInflater.inflate, so a fragment usually passes its container with attach false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_voice, null, false, component);
  }

  public static FragmentBikeVoiceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_bike_voice, since the base class
    // picks the binding by layout id.
    return (FragmentBikeVoiceBinding)bind(component, view, R.layout.fragment_bike_voice);
  }
}
