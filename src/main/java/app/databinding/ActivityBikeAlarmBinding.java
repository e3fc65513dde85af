/*
 * Abstract data-binding base for the bike alarm screen. Every static inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_bike_alarm and
 * casts the result, so that layout must map to a concrete subclass. The constructor receives the
 * recycler and refresh views that the subclass has already located. The handler lives in mHandler,
 * which the subclass's setHandler fills and getHandler reads.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.fence.BikeFenceActivity;

/**
 * Binding for the bike alarm layout, exposing its bikeAlarmRecycler and refresh layout views and one
 * bindable handler variable; subclasses supply setHandler.
 */
public abstract class ActivityBikeAlarmBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bikeAlarmRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public BikeFenceActivity.FenceSubmitter mHandler;

    @NonNull
    public static ActivityBikeAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; the four-argument overload
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBikeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public ActivityBikeAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView bikeAlarmRecycler,
                                    SmartRefreshLayout refreshLayout
    ) {
        // The super call must come first; it takes the local field count used for observable
        // tracking, which the subclass passes as zero.
        super(_bindingComponent, _root, _localFieldCount);

        this.bikeAlarmRecycler = bikeAlarmRecycler;

        this.refreshLayout = refreshLayout;

    }

    @Deprecated
    public static ActivityBikeAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view was inflated from
        // activity_bike_alarm.
        return (ActivityBikeAlarmBinding) ViewDataBinding.bind(component, view, R.layout.activity_bike_alarm);
    }

    public static ActivityBikeAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBikeAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_alarm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBikeAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBikeAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_alarm, null, false, component);
    }

    public abstract void setHandler(@Nullable BikeFenceActivity.FenceSubmitter handler);

    @Nullable
    public BikeFenceActivity.FenceSubmitter getHandler() {
        return this.mHandler;
    }
}
