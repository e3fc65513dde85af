/*
 * Holds typed references to the views of the bike detail layout and three bindable variables (an
 * action handler, a bike info entity and a view model). It also offers static factories that
 * inflate or bind that layout. The setters for the variables are abstract, so a subclass supplies
 * the update logic; the getters here only return the stored m-fields. The non-deprecated factories
 * fill in DataBindingUtil's default binding component and forward to the deprecated overloads.
 * Those call the data binding runtime with R.layout.activity_bike_detail and cast its result to
 * this type.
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
import com.solronix.auto.data.model.bike.BikeInfoEntity;
import com.solronix.auto.ui.bike.BikeDetailActivity;
import com.solronix.auto.viewmodel.bike.BikeViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance keeps
 * pointing at the same view objects for its whole life; showing other views needs a new binding.
 */
public abstract class ActivityBikeDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bikeDetailActionFortifyIcon;

    @NonNull
    public final TextView bikeDetailActionFortifyText;

    @NonNull
    public final LinearLayout actionTitleLayout;

    @NonNull
    public final AppCompatImageView bikeDetailActionSeatCushionIcon;

    @NonNull
    public final TextView bikeDetailActionSeatCushionText;

    @NonNull
    public final AppCompatImageView bikeDetailActionWhistleIcon;

    @NonNull
    public final TextView bikeDetailActionWhistleText;

    @NonNull
    public final AppCompatTextView bikeDetailBikeBlueTooth;

    @NonNull
    public final AppCompatTextView bikeName;

    @NonNull
    public final AppCompatImageView bikeResponse;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final ImageView bikeDetailBikeNetwork;

    @NonNull
    public final AppCompatTextView unlockText;

    @NonNull
    public final RecyclerView bikeDetailCardRecycler;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView bluetoothInfoText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ImageView companyImage;

    @NonNull
    public final ConstraintLayout bikeDetailKeyLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final SlideToUnlockView bikeDetailLock;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView powerText;

    @NonNull
    public final AppCompatTextView unlockBridgeText;

    @NonNull
    public final LinearLayout bikeDetailServiceLayout;

    @NonNull
    public final RecyclerView bikeDetailServiceRecycler;

    @NonNull
    public final ConstraintLayout bikeDetailSettingLayout;

    @NonNull
    public final AppCompatTextView view8rent2;

    @NonNull
    public final AppCompatTextView view8rent3;

    /**
     * getHandler, getBikeInfo and getViewModel only read these fields, so each stays null until a
     * subclass setter or a direct assignment stores a value.
     */
    @Bindable
    public BikeDetailActivity.ActionHandler mHandler;

    @Bindable
    public BikeInfoEntity mBikeInfo;

    @Bindable
    public BikeViewModel mViewModel;

    /**
     * The view arguments are stored one to one into the fields of the same name, so callers must
     * pass them in exactly this parameter order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivityBikeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView bikeDetailActionFortifyIcon, TextView bikeDetailActionFortifyText, LinearLayout actionTitleLayout,
        AppCompatImageView bikeDetailActionSeatCushionIcon, TextView bikeDetailActionSeatCushionText, AppCompatImageView bikeDetailActionWhistleIcon, TextView bikeDetailActionWhistleText,
        AppCompatTextView bikeDetailBikeBlueTooth, AppCompatTextView bikeName, AppCompatImageView bikeResponse,
        AppCompatTextView detailText, ImageView bikeDetailBikeNetwork, AppCompatTextView unlockText,
        RecyclerView bikeDetailCardRecycler, AppCompatTextView noteText, AppCompatTextView bluetoothInfoText,
        AppCompatTextView priceText, ImageView companyImage,
        ConstraintLayout bikeDetailKeyLayout, AppCompatTextView hintText,
        AppCompatTextView footerText, SlideToUnlockView bikeDetailLock,
        SmartRefreshLayout refreshLayout, AppCompatTextView powerText,
        AppCompatTextView unlockBridgeText, LinearLayout bikeDetailServiceLayout, RecyclerView bikeDetailServiceRecycler,
        ConstraintLayout bikeDetailSettingLayout, AppCompatTextView view8rent2, AppCompatTextView view8rent3) {
        // super must run first, as Java requires, so the binding is tied to _root before any view
        // field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeDetailActionFortifyIcon = bikeDetailActionFortifyIcon;
        this.bikeDetailActionFortifyText = bikeDetailActionFortifyText;
        this.actionTitleLayout = actionTitleLayout;
        this.bikeDetailActionSeatCushionIcon = bikeDetailActionSeatCushionIcon;
        this.bikeDetailActionSeatCushionText = bikeDetailActionSeatCushionText;
        this.bikeDetailActionWhistleIcon = bikeDetailActionWhistleIcon;
        this.bikeDetailActionWhistleText = bikeDetailActionWhistleText;
        this.bikeDetailBikeBlueTooth = bikeDetailBikeBlueTooth;
        this.bikeName = bikeName;
        this.bikeResponse = bikeResponse;
        this.detailText = detailText;
        this.bikeDetailBikeNetwork = bikeDetailBikeNetwork;
        this.unlockText = unlockText;
        this.bikeDetailCardRecycler = bikeDetailCardRecycler;
        this.noteText = noteText;
        this.bluetoothInfoText = bluetoothInfoText;
        this.priceText = priceText;
        this.companyImage = companyImage;
        this.bikeDetailKeyLayout = bikeDetailKeyLayout;
        this.hintText = hintText;
        this.footerText = footerText;
        this.bikeDetailLock = bikeDetailLock;
        this.refreshLayout = refreshLayout;
        this.powerText = powerText;
        this.unlockBridgeText = unlockBridgeText;
        this.bikeDetailServiceLayout = bikeDetailServiceLayout;
        this.bikeDetailServiceRecycler = bikeDetailServiceRecycler;
        this.bikeDetailSettingLayout = bikeDetailSettingLayout;
        this.view8rent2 = view8rent2;
        this.view8rent3 = view8rent3;
    }

    /**
     * Abstract: the concrete subclass decides how the handler is stored and which views refresh;
     * null is allowed by the annotation.
     */
    public abstract void setHandler(
        @Nullable BikeDetailActivity.ActionHandler handler);

    @Nullable
    public BikeDetailActivity.ActionHandler getHandler() {
        return mHandler;
    }

    public abstract void setBikeInfo(@Nullable BikeInfoEntity bikeInfo);

    @Nullable
    public BikeInfoEntity getBikeInfo() {
        return mBikeInfo;
    }

    public abstract void setViewModel(@Nullable BikeViewModel viewModel);

    @Nullable
    public BikeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters for the
     * inflated tree; with true, the tree is also added to root.
     */
    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated tree instead of inflating one; the view should come from
     * activity_bike_detail, because the result is cast to this type.
     */
    public static ActivityBikeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A caller-supplied component replaces the default one as the source of binding adapter
        // instances; the cast relies on the runtime returning the implementation generated for
        // this layout id.
        return (ActivityBikeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_detail, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityBikeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_detail, null, false,
            component);
    }

    @Deprecated
    public static ActivityBikeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given view as the root of an activity_bike_detail tree and asks the runtime for
        // its binding.
        return (ActivityBikeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_bike_detail);
    }
}
