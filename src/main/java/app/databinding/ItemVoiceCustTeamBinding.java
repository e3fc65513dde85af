/*
 * Abstract binding for item_voice_cust_team that holds its recycler and root frame. Every inflate
 * overload and bind ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component pass DataBindingUtil's default. The concrete subclass therefore
 * comes from whatever mapper is registered for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

/**
 * Binding for item_voice_cust_team: the team's recycler inside its root frame; no variables.
 */
public abstract class ItemVoiceCustTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView voiceCustTeamRecycler;

  @NonNull
  public final FrameLayout rootLayout;

  public ItemVoiceCustTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView voiceCustTeamRecycler, FrameLayout rootLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceCustTeamRecycler = voiceCustTeamRecycler;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemVoiceCustTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceCustTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceCustTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the registered mapper maps this layout to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (ItemVoiceCustTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_cust_team, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceCustTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and the layout's own root
    // layout params are not applied.
    return (ItemVoiceCustTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_cust_team, null, false, component);
  }

  /**
   * Returns a binding for a view that was already inflated from item_voice_cust_team.
   */
  public static ItemVoiceCustTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceCustTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceCustTeamBinding)ViewDataBinding.bind(component, view, R.layout.item_voice_cust_team);
  }
}
