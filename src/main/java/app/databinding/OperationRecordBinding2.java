/*
 * Holds the RecyclerView and SmartRefreshLayout of the activity_operation_record layout and has no
 * bindable variables. The static inflate and bind overloads reach ViewDataBinding for that layout
 * and use the default binding component when none is given. The constructor only stores the two
 * views passed in.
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

public abstract class OperationRecordBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView operationRecordRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public static OperationRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OperationRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_operation_record. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_operation_record, root, attachToRoot, component);
    }

    @NonNull
    public static OperationRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OperationRecordBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false build the layout unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_operation_record, null, false, component);
    }

    public static OperationRecordBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OperationRecordBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_operation_record and casts its binding to this
        // type.
        return (OperationRecordBinding2) ViewDataBinding.bind(component, view, R.layout.activity_operation_record);
    }

    public OperationRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView operationRecordRecycler, SmartRefreshLayout refreshLayout) {
        // The local field count goes to the base class, and the two views are kept in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.operationRecordRecycler = operationRecordRecycler;
        this.refreshLayout = refreshLayout;
    }
}
