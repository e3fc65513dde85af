/*
 * Abstract data-binding base for R.layout.fragment_bike_share_accept. It exposes a single
 * RecyclerView and has no bindable variables. The inflate overloads all end in
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding found for an already
 * inflated view. Overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

public abstract class FragmentBikeShareAcceptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bikeHomeRecycler;

  /**
   * A subclass passes its mapped RecyclerView here, and it stays fixed for the binding's life.
   */
  public FragmentBikeShareAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bikeHomeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeHomeRecycler = bikeHomeRecycler;
  }

  @NonNull
  public static FragmentBikeShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBikeShareAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBikeShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_share_accept, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static FragmentBikeShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_share_accept, null, false, component);
  }

  public static FragmentBikeShareAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeShareAcceptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from fragment_bike_share_accept.
    return (FragmentBikeShareAcceptBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bike_share_accept);
  }
}
