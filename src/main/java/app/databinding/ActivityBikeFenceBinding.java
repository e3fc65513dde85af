/*
 * Abstract data binding for the activity_bike_fence layout. It keeps the six inflated views as
 * final fields and holds one bindable FenceSubmitter variable. Each static bind or inflate
 * overload fills in DataBindingUtil's default component when none is given. It then calls
 * ViewDataBinding's bind or inflateInternal with this layout and casts the result to this type.
 * Which views the variable drives is left to the concrete subclass that implements setFence.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.fence.BikeFenceActivity;

/**
 * bike fence screen
 *
 */
public abstract class ActivityBikeFenceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final FrameLayout bikeFenceMapLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AppCompatButton bikeFenceSubmit;
    /**
     * Bindable variable read by getFence; it stays null until a subclass's setFence stores a
     * value.
     */
    @Bindable
    public BikeFenceActivity.FenceSubmitter mFence;
    @NonNull
    public final SwitchButton fenceSwitch;
    @NonNull
    public final AppCompatTextView tipText;

    /**
     * The views arrive already located by the concrete subclass, and _localFieldCount is passed
     * straight to ViewDataBinding as the number of observed local fields.
     */
    public ActivityBikeFenceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView hintText, FrameLayout bikeFenceMapLayout, MapView mapView, AppCompatButton bikeFenceSubmit, SwitchButton fenceSwitch, AppCompatTextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.bikeFenceMapLayout = bikeFenceMapLayout;
        this.mapView = mapView;
        this.bikeFenceSubmit = bikeFenceSubmit;
        this.fenceSwitch = fenceSwitch;
        this.tipText = tipText;
    }

    public static ActivityBikeFenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBikeFenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root of an
        // activity_bike_fence layout.
        return (ActivityBikeFenceBinding)bind(component, view, R.layout.activity_bike_fence);
    }

    @NonNull
    public static ActivityBikeFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeFenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the root gets no layout parameters from a
        // container; use the ViewGroup overload when those matter.
        return (ActivityBikeFenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_fence, null,
                false, component);
    }

    @Nullable
    public BikeFenceActivity.FenceSubmitter getFence() {
        return mFence;
    }

    public abstract void setFence(@Nullable BikeFenceActivity.FenceSubmitter fence);

    @NonNull
    public static ActivityBikeFenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeFenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBikeFenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_fence, root,
                attachToRoot, component);
    }
}
