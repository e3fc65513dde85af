/*
 * Holds typed references to the views of the activity_bike_position layout plus one bindable
 * BikePositionActivity.BikeActions variable, so screen code reaches its widgets through fields. An
 * instance comes either from one of the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view already inflated from it; every route hands DataBindingUtil's default
 * component to ViewDataBinding together with the fixed layout id. The constructor runs the base
 * constructor first and then only stores the views it is given, while the variable is written
 * through the abstract setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.position.BikePositionActivity;

// 车辆位置
public abstract class BikePositionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatTextView tvTitleOne;

    @NonNull
    public final AppCompatTextView tvTitleTwo;

    @NonNull
    public final AppCompatButton btnStart;

    @NonNull
    public final com.amap.api.maps2d.MapView mapView;

    @NonNull
    public final AppCompatButton btnEnd;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TitleBar titleBar;


    /**
     * Public and bindable; it stays null until setViewModel stores a value, and getViewModel
     * returns whatever it holds at the time, null included.
     */
    @androidx.databinding.Bindable
    public BikePositionActivity.BikeActions mViewModel;

    public BikePositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , AppCompatTextView tvTitleOne
        , AppCompatTextView tvTitleTwo
        , AppCompatButton btnStart
        , com.amap.api.maps2d.MapView mapView
        , AppCompatButton btnEnd
        , AppCompatImageView ivBack
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
        this.btnStart = btnStart;
        this.mapView = mapView;
        this.btnEnd = btnEnd;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
    }

    /**
     * Abstract, so the concrete binding decides how the value reaches mViewModel and when the
     * views refresh; null is an accepted argument.
     */
    public abstract void setViewModel(@Nullable BikePositionActivity.BikeActions viewModel);

    @Nullable
    public BikePositionActivity.BikeActions getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BikePositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout parameters are applied to the root;
        // prefer the three-argument overload when the parent is known.
        return inflateWithoutParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BikePositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikePositionBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the layout id and passes a null parent with attachToRoot false, so the returned
        // root is not attached anywhere.
        return ViewDataBinding.<BikePositionBinding>inflateInternal(inflater, R.layout.activity_bike_position, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BikePositionBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true the inflated tree is added to root; with
        // attachToRoot false root only supplies layout parameters.
        return ViewDataBinding.<BikePositionBinding>inflateInternal(inflater, R.layout.activity_bike_position,  root,  attachToRoot, component);
    }

    public static BikePositionBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikePositionBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a tree inflated from
        // activity_bike_position.
        return (BikePositionBinding)ViewDataBinding.bind(component, view, R.layout.activity_bike_position);
    }
}
