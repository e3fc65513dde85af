/*
 * Binds the item_bike_model_support layout. It exposes no view fields, only a bindable String,
 * mModelSupport, whose setter is left to a subclass. The inflate and bind factories look the
 * layout up through ViewDataBinding and cast the result to this type. When no component is given,
 * they use DataBindingUtil's default component.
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

import com.solronix.auto.R;

public abstract class ItemBikeModelSupportBinding extends ViewDataBinding {

    /**
     * getModelSupport reads this field. It holds null until assigned, and null is also a legal
     * value for the setter.
     */
    @Bindable
    public String mModelSupport;
    /**
     * Passes everything straight to ViewDataBinding, since there are no views to store.
     */
    public ItemBikeModelSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModelSupport(@Nullable String modelSupport);

    @Nullable
    public String getModelSupport() {
        return mModelSupport;
    }

    @NonNull
    public static ItemBikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBikeModelSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBikeModelSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_model_support, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBikeModelSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBikeModelSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_model_support, null, false, component);
    }

    /**
     * Expects the root view of an item_bike_model_support layout.
     */
    public static ItemBikeModelSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBikeModelSupportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBikeModelSupportBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_model_support);
    }

    public ItemBikeModelSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, int unused) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
