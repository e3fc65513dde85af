/*
 * Holds the views of the bike model support layout, a single RecyclerView, plus a bindable
 * BikeViewModel. Every inflate and bind overload ends in a ViewDataBinding call for
 * activity_bike_model_support, using the default binding component unless one is passed in.
 * Assigning the view model through setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;
import com.solronix.auto.viewmodel.bike.BikeViewModel;

public abstract class BikeModelSupportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bikeModelSupportRecycler;

    @Bindable
    public BikeViewModel mViewModel;

    @NonNull
    public static BikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated ones that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_model_support, root, attachToRoot, component);
    }

    @NonNull
    public static BikeModelSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated layout is not attached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_model_support, null, false, component);
    }

    public static BikeModelSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeModelSupportBinding bind(@NonNull View view, @Nullable Object component) {
        return (BikeModelSupportBinding) ViewDataBinding.bind(component, view, R.layout.activity_bike_model_support);
    }

    public BikeModelSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView bikeModelSupportRecycler) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeModelSupportRecycler = bikeModelSupportRecycler;
    }

    @Nullable
    public BikeViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BikeViewModel viewModel);
}
