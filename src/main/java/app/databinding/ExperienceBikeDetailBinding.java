/*
 * Exposes the views of the activity_experience_bike_detail layout as typed fields and carries two
 * bindable variables, a BikeDetailViewModel and an ExperienceBikeDetailActivity.ProxyClick. Screen
 * code obtains an instance by inflating that layout through an inflate overload or by wrapping an
 * existing view with bind; each path passes DataBindingUtil's default component and the fixed
 * layout id to ViewDataBinding. The constructor stores forty view references after the base
 * constructor and does nothing else, and both variables are written through abstract setters and
 * read back through plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.SlideToUnlockView;
import com.solronix.auto.ui.experience.ExperienceBikeDetailActivity;

import viewmodel.BikeDetailViewModel;

// 体验车详情
public abstract class ExperienceBikeDetailBinding extends ViewDataBinding {

    /**
     * Icon and label of the fortify action are two separate fields; changing what one shows does
     * not change the other.
     */
    @NonNull
    public final AppCompatImageView bikeDetailActionFortifyIcon;

    /**
     * Typed as the platform TextView, not the AppCompat subclass used by most text fields here, so
     * only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView bikeDetailActionFortifyText;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final AppCompatImageView ivRide;

    /**
     * Also a platform TextView, like tvEnd and bikeDetailActionFortifyText.
     */
    @NonNull
    public final TextView tvRideTime;

    @NonNull
    public final AppCompatImageView ivEnd;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * A plain View, so only generic View calls such as visibility or background changes apply to
     * it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView bikeDetailBikeBlueTooth;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatTextView tvAddress;

    /**
     * A platform ImageView, like ivClose, unlike the AppCompatImageView used for
     * bikeDetailActionFortifyIcon, ivRide, ivEnd and ivLocation.
     */
    @NonNull
    public final ImageView bikeDetailBikeNetwork;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final ImageView ivClose;

    /**
     * One of four ConstraintLayout fields, together with clBottom, clEmpty and clExtra.
     */
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatTextView tvLabelOne;

    @NonNull
    public final AppCompatTextView tvLabelTwo;

    @NonNull
    public final AppCompatTextView tvLabelThree;

    @NonNull
    public final AppCompatTextView tvLabelFour;

    /**
     * Typed as the app's own SlideToUnlockView, so any listener or state calls go through that
     * class rather than a stock widget.
     */
    @NonNull
    public final SlideToUnlockView bikeDetailLock;

    @NonNull
    public final AppCompatTextView tvActionOne;

    @NonNull
    public final AppCompatTextView tvActionTwo;

    @NonNull
    public final AppCompatTextView tvActionThree;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final AppCompatTextView tvBottom;

    /**
     * The only SmartRefreshLayout field; ContentScrollChecker and EmptyRefreshListener implement
     * listener types from the same library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvFooterOne;

    @NonNull
    public final AppCompatTextView tvFooterTwo;

    @NonNull
    public final LinearLayout llList;

    /**
     * The only RecyclerView here; the constructor just stores it, so adapter and layout manager
     * must be set by the code using the binding.
     */
    @NonNull
    public final RecyclerView bikeDetailServiceRecycler;

    /**
     * Nothing in this class switches between clEmpty and bikeDetailServiceRecycler, so any
     * toggling is done by callers.
     */
    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final AppCompatTextView tvEmptyOne;

    @NonNull
    public final AppCompatTextView tvEmptyTwo;

    @NonNull
    public final ConstraintLayout clExtra;

    @NonNull
    public final AppCompatTextView tvExtra;


    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    public BikeDetailViewModel mViewModel;

    /**
     * Null until setProxyClick runs; held independently of mViewModel, so either can be set first.
     */
    @Bindable
    public ExperienceBikeDetailActivity.ProxyClick mProxyClick;


    /**
     * Forty view arguments, many of the same type, so reordering two AppCompatTextView arguments
     * still compiles but wires fields to the wrong views; the order must match the field list.
     */
    public ExperienceBikeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bikeDetailActionFortifyIcon
        , TextView bikeDetailActionFortifyText
        , LinearLayout llStatus
        , AppCompatImageView ivRide
        , TextView tvRideTime
        , AppCompatImageView ivEnd
        , TextView tvEnd
        , LinearLayout llBottom
        , View dividerView
        , AppCompatTextView tvPrice
        , AppCompatTextView bikeDetailBikeBlueTooth
        , AppCompatImageView ivLocation
        , AppCompatTextView tvAddress
        , ImageView bikeDetailBikeNetwork
        , AppCompatTextView tvCount
        , AppCompatTextView tvTitle
        , AppCompatTextView tvTime
        , AppCompatTextView tvDuration
        , ImageView ivClose
        , ConstraintLayout clTop
        , AppCompatTextView tvLabelOne
        , AppCompatTextView tvLabelTwo
        , AppCompatTextView tvLabelThree
        , AppCompatTextView tvLabelFour
        , SlideToUnlockView bikeDetailLock
        , AppCompatTextView tvActionOne
        , AppCompatTextView tvActionTwo
        , AppCompatTextView tvActionThree
        , ConstraintLayout clBottom
        , AppCompatTextView tvBottom
        , SmartRefreshLayout refreshLayout
        , AppCompatTextView tvFooterOne
        , AppCompatTextView tvFooterTwo
        , LinearLayout llList
        , RecyclerView bikeDetailServiceRecycler
        , ConstraintLayout clEmpty
        , AppCompatTextView tvEmptyOne
        , AppCompatTextView tvEmptyTwo
        , ConstraintLayout clExtra
        , AppCompatTextView tvExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeDetailActionFortifyIcon = bikeDetailActionFortifyIcon;
        this.bikeDetailActionFortifyText = bikeDetailActionFortifyText;
        this.llStatus = llStatus;
        this.ivRide = ivRide;
        this.tvRideTime = tvRideTime;
        this.ivEnd = ivEnd;
        this.tvEnd = tvEnd;
        this.llBottom = llBottom;
        this.dividerView = dividerView;
        this.tvPrice = tvPrice;
        this.bikeDetailBikeBlueTooth = bikeDetailBikeBlueTooth;
        this.ivLocation = ivLocation;
        this.tvAddress = tvAddress;
        this.bikeDetailBikeNetwork = bikeDetailBikeNetwork;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvDuration = tvDuration;
        this.ivClose = ivClose;
        this.clTop = clTop;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.bikeDetailLock = bikeDetailLock;
        this.tvActionOne = tvActionOne;
        this.tvActionTwo = tvActionTwo;
        this.tvActionThree = tvActionThree;
        this.clBottom = clBottom;
        this.tvBottom = tvBottom;
        // The refresh layout wraps the list; reach the list through bikeDetailServiceRecycler, not by searching
        // children.
        this.refreshLayout = refreshLayout;
        this.tvFooterOne = tvFooterOne;
        this.tvFooterTwo = tvFooterTwo;
        this.llList = llList;
        this.bikeDetailServiceRecycler = bikeDetailServiceRecycler;
        this.clEmpty = clEmpty;
        this.tvEmptyOne = tvEmptyOne;
        this.tvEmptyTwo = tvEmptyTwo;
        this.clExtra = clExtra;
        this.tvExtra = tvExtra;
    }

    /**
     * Abstract; the concrete binding stores the value in mViewModel and decides when the views
     * re-read it.
     */
    public abstract void setViewModel(@Nullable BikeDetailViewModel viewModel);

    /**
     * Abstract like setViewModel; the two setters are independent and each accepts null.
     */
    public abstract void setProxyClick(@Nullable ExperienceBikeDetailActivity.ProxyClick proxyClick);

    @Nullable
    public BikeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ExperienceBikeDetailActivity.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    @NonNull
    public static ExperienceBikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from any container.
        return inflateWithoutParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExperienceBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExperienceBikeDetailBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false with the fixed layout id; the returned root is
        // detached.
        return ViewDataBinding.<ExperienceBikeDetailBinding>inflateInternal(inflater, R.layout.activity_experience_bike_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ExperienceBikeDetailBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the tree is added to root; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ExperienceBikeDetailBinding>inflateInternal(inflater, R.layout.activity_experience_bike_detail,  root,  attachToRoot, component);
    }

    public static ExperienceBikeDetailBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component like the inflate
        // overloads.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExperienceBikeDetailBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a tree inflated from
        // activity_experience_bike_detail.
        return (ExperienceBikeDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_experience_bike_detail);
    }
}
