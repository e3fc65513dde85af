/*
 * Abstract data-binding class for the activity_experience_operation_record layout, exposing its
 * RecyclerView and SmartRefreshLayout. It declares no bindable variables, so callers only reach
 * the views. The static overloads inflate that layout or bind to a view already built from it,
 * using the default binding component unless one is passed.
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

public abstract class ExperienceOperationRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView operationRecordRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are final and assigned once here, recycler first.
   */
  public ExperienceOperationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView operationRecordRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationRecordRecycler = operationRecordRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ExperienceOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a given parent supplies layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperienceOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExperienceOperationRecordBinding>inflateInternal(inflater, R.layout.activity_experience_operation_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceOperationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<ExperienceOperationRecordBinding>inflateInternal(inflater, R.layout.activity_experience_operation_record, null, false, component);
  }

  public static ExperienceOperationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceOperationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the layout.
    return (ExperienceOperationRecordBinding)bind(component, view, R.layout.activity_experience_operation_record);
  }
}
