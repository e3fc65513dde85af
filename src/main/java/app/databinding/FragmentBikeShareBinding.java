/*
 * Exposes the views of the fragment_bike_share layout: two text inputs, their containers, an icon
 * and a SmartRefreshLayout. It also holds a bindable ShareActions proxy whose setter a subclass
 * implements. The static factories resolve the layout by R.layout.fragment_bike_share through
 * ViewDataBinding and cast the result. Overloads without a component use DataBindingUtil's default
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.share.BikeShareFragment;

public abstract class FragmentBikeShareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bikeShareBottomLayout;
    @NonNull
    public final LinearLayout bikeShareDayLayout;

    /**
     * getProxy returns this field as it is; it is null until assigned.
     */
    @Bindable
    public BikeShareFragment.ShareActions mProxy;
    @NonNull
    public final AppCompatEditText bikeSharePhoneInput;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatEditText bikeShareDayInput;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * bikeShareDayInput and bikeSharePhoneInput share a type, so passing them in swapped order
     * compiles but assigns the wrong fields.
     */
    public FragmentBikeShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bikeShareBottomLayout
        , AppCompatEditText bikeShareDayInput
        , LinearLayout bikeShareDayLayout
        , AppCompatImageView iconView
        , AppCompatEditText bikeSharePhoneInput
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeShareBottomLayout = bikeShareBottomLayout;
        this.bikeShareDayInput = bikeShareDayInput;
        this.bikeShareDayLayout = bikeShareDayLayout;
        this.iconView = iconView;
        this.bikeSharePhoneInput = bikeSharePhoneInput;
        this.refreshLayout = refreshLayout;
    }

    /**
     * A subclass defines how the proxy is stored, and null is allowed.
     */
    public abstract void setProxy(@Nullable BikeShareFragment.ShareActions proxy);

    @Nullable
    public BikeShareFragment.ShareActions getProxy() {
        return mProxy;
    }

    @NonNull
    public static FragmentBikeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBikeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBikeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding registered for fragment_bike_share being this class or a
        // subclass of it.
        return (FragmentBikeShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBikeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBikeShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bike_share, null, false, component);
    }

    /**
     * For a view that is already inflated from fragment_bike_share; the default component is used.
     */
    public static FragmentBikeShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBikeShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBikeShareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bike_share);
    }

}
