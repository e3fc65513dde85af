/*
 * Typed binding for the activity_intelligent_control_key layout, exposing a RecyclerView and the
 * SmartRefreshLayout around it. The constructor receives both views from the concrete subclass.
 * The inflate and bind overloads fill in the default binding component and pass the layout id to
 * ViewDataBinding, which builds the subclass.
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

public abstract class IntelligentControlKeyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView intelligetControlKeyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The recycler comes before the refresh layout in the parameter list; the subclass passes
   * bindings[1] and then bindings[0] in that order.
   */
  public IntelligentControlKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView intelligetControlKeyRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intelligetControlKeyRecycler = intelligetControlKeyRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing a root without attaching still lets the
    // inflater generate layout params for the new view from that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intelligent_control_key, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntelligentControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_intelligent_control_key, null, false, component);
  }

  public static IntelligentControlKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntelligentControlKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, which is passed along with the layout id so the
    // library can build the matching binding.
    return (IntelligentControlKeyBinding)ViewDataBinding.bind(component, view, R.layout.activity_intelligent_control_key);
  }
}
