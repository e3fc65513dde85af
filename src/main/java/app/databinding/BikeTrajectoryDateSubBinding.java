/*
 * Gives typed access to the views of the item_bike_trajectory_date_sub layout: twelve text views
 * tvOne to tvTwelve, the vDivider view and the clContainer layout, plus one bindable
 * BikeTrajectoryDetailEntity. Instances are made by inflating that layout through an inflate
 * overload or by wrapping an existing view with bind, each passing DataBindingUtil's default
 * component and the fixed layout id to ViewDataBinding. The entity is stored through the abstract
 * setTrajectoryDetail and read back with getTrajectoryDetail, and the constructor does nothing
 * beyond storing the given views after the base constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity;

// 车辆轨迹条目
public abstract class BikeTrajectoryDateSubBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvOne;

    @NonNull
    public final AppCompatTextView tvTwo;

    @NonNull
    public final AppCompatTextView tvThree;

    /**
     * Typed as a plain View, so only generic View calls such as visibility changes are available
     * on it without a cast.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final AppCompatTextView tvFour;

    @NonNull
    public final AppCompatTextView tvFive;

    @NonNull
    public final AppCompatTextView tvSix;

    @NonNull
    public final AppCompatTextView tvSeven;

    @NonNull
    public final AppCompatTextView tvEight;

    @NonNull
    public final AppCompatTextView tvNine;

    @NonNull
    public final AppCompatTextView tvTen;

    @NonNull
    public final AppCompatTextView tvEleven;

    @NonNull
    public final AppCompatTextView tvTwelve;

    /**
     * The only ConstraintLayout field; it is the last constructor argument, after all the text
     * views.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Null until setTrajectoryDetail stores an entity; getTrajectoryDetail returns it unchanged.
     */
    @Bindable
    public BikeTrajectoryDetailEntity mTrajectoryDetail;

    /**
     * Twelve of the fourteen view arguments share the AppCompatTextView type, so swapping two of
     * them still compiles but wires the wrong view to a field; keep the argument order matched to
     * the field list.
     */
    public BikeTrajectoryDateSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvOne
        , AppCompatTextView tvTwo
        , AppCompatTextView tvThree
        , View vDivider
        , AppCompatTextView tvFour
        , AppCompatTextView tvFive
        , AppCompatTextView tvSix
        , AppCompatTextView tvSeven
        , AppCompatTextView tvEight
        , AppCompatTextView tvNine
        , AppCompatTextView tvTen
        , AppCompatTextView tvEleven
        , AppCompatTextView tvTwelve
        , ConstraintLayout clContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.vDivider = vDivider;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.tvNine = tvNine;
        this.tvTen = tvTen;
        this.tvEleven = tvEleven;
        this.tvTwelve = tvTwelve;
        this.clContainer = clContainer;
    }

    /**
     * Abstract; the concrete binding decides how the entity reaches mTrajectoryDetail and when the
     * text views refresh, and null is accepted.
     */
    public abstract void setTrajectoryDetail(@Nullable BikeTrajectoryDetailEntity trajectoryDetail);

    @Nullable
    public BikeTrajectoryDetailEntity getTrajectoryDetail() {
        return mTrajectoryDetail;
    }

    @NonNull
    public static BikeTrajectoryDateSubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item root gets no layout parameters from a container; code
        // that has the parent should use the three-argument overload with attachToRoot false.
        return inflateWithoutParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BikeTrajectoryDateSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikeTrajectoryDateSubBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false with the fixed layout id, so the returned
        // root stays detached.
        return ViewDataBinding.<BikeTrajectoryDateSubBinding>inflateInternal(inflater, R.layout.item_bike_trajectory_date_sub, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BikeTrajectoryDateSubBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the item tree is added to root right away;
        // with false, root only shapes its layout parameters.
        return ViewDataBinding.<BikeTrajectoryDateSubBinding>inflateInternal(inflater, R.layout.item_bike_trajectory_date_sub,  root,  attachToRoot, component);
    }

    public static BikeTrajectoryDateSubBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeTrajectoryDateSubBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_bike_trajectory_date_sub for the
        // cast to this type to hold.
        return (BikeTrajectoryDateSubBinding)ViewDataBinding.bind(component, view, R.layout.item_bike_trajectory_date_sub);
    }
}
