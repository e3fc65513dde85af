/*
 * Typed handle to the bike home fragment's layout: a RecyclerView inside a SmartRefreshLayout. The
 * inflate methods create the tree from R.layout.fragment_bike_home and bind it, and bind wraps a
 * tree already inflated. Overloads without a component use DataBindingUtil's default component.
 * The class declares no bindable variables, so it serves only to reach the two views without
 * lookups.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;

public abstract class FragmentBikeHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bikeHomeRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes the recycler first and the refresh layout second, the refresh layout being
   * the root of the tree in the subclass's mapping.
   */
  public FragmentBikeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bikeHomeRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeHomeRecycler = bikeHomeRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBikeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, as with a fragment container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBikeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller decides where to attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_home, null, false, component);
  }

  public static FragmentBikeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a fragment_bike_home tree.
    return (FragmentBikeHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bike_home);
  }
}
