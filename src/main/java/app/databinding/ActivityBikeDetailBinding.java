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
 * Base binding for the bike detail screen; the generated subclass supplies the setters and the
 * work of pushing data into the views.
 */
public abstract class ActivityBikeDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionBack;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final LinearLayout actionTitleLayout;

    @NonNull
    public final AppCompatImageView bikeAction;

    @NonNull
    public final TextView bikeBattery;

    @NonNull
    public final AppCompatImageView bikeHelp;

    @NonNull
    public final TextView bikeHelpText;

    @NonNull
    public final AppCompatTextView bikeLock;

    @NonNull
    public final AppCompatTextView bikeName;

    @NonNull
    public final AppCompatImageView bikeResponse;

    @NonNull
    public final AppCompatTextView bikeTips1;

    @NonNull
    public final ImageView bikeZhuanche;

    @NonNull
    public final AppCompatTextView bluetoothIntervalText;

    @NonNull
    public final RecyclerView bluetoothRecycler;

    @NonNull
    public final AppCompatTextView bluetoothTitleText;

    @NonNull
    public final AppCompatTextView bluetoothInfoText;

    @NonNull
    public final AppCompatTextView bluetoothStateText;

    @NonNull
    public final ImageView companyImage;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView contactTitleText;

    @NonNull
    public final AppCompatTextView productionTitleText;

    @NonNull
    public final SlideToUnlockView slideToUnlock;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView unlockBikeText;

    @NonNull
    public final AppCompatTextView unlockBridgeText;

    @NonNull
    public final LinearLayout unlockConstraint;

    @NonNull
    public final RecyclerView view1;

    @NonNull
    public final ConstraintLayout view8;

    @NonNull
    public final AppCompatTextView view8rent2;

    @NonNull
    public final AppCompatTextView view8rent3;

    /**
     * The three bindable fields are written only through the abstract setters, so that the
     * subclass can mark them dirty and schedule a rebind.
     */
    @Bindable
    public BikeDetailActivity.ActionHandler mHandler;

    @Bindable
    public BikeInfoEntity mData;

    @Bindable
    public BikeViewModel mViewModel;

    public ActivityBikeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView actionBack, TextView actionTitle, LinearLayout actionTitleLayout,
        AppCompatImageView bikeAction, TextView bikeBattery, AppCompatImageView bikeHelp, TextView bikeHelpText,
        AppCompatTextView bikeLock, AppCompatTextView bikeName, AppCompatImageView bikeResponse,
        AppCompatTextView bikeTips1, ImageView bikeZhuanche, AppCompatTextView bluetoothIntervalText,
        RecyclerView bluetoothRecycler, AppCompatTextView bluetoothTitleText, AppCompatTextView bluetoothInfoText,
        AppCompatTextView bluetoothStateText, ImageView companyImage,
        ConstraintLayout constraintLayout, AppCompatTextView contactTitleText,
        AppCompatTextView productionTitleText, SlideToUnlockView slideToUnlock,
        SmartRefreshLayout smartRefreshLayout, AppCompatTextView unlockBikeText,
        AppCompatTextView unlockBridgeText, LinearLayout unlockConstraint, RecyclerView view1,
        ConstraintLayout view8, AppCompatTextView view8rent2, AppCompatTextView view8rent3) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionTitle = actionTitle;
        this.actionTitleLayout = actionTitleLayout;
        this.bikeAction = bikeAction;
        this.bikeBattery = bikeBattery;
        this.bikeHelp = bikeHelp;
        this.bikeHelpText = bikeHelpText;
        this.bikeLock = bikeLock;
        this.bikeName = bikeName;
        this.bikeResponse = bikeResponse;
        this.bikeTips1 = bikeTips1;
        this.bikeZhuanche = bikeZhuanche;
        this.bluetoothIntervalText = bluetoothIntervalText;
        this.bluetoothRecycler = bluetoothRecycler;
        this.bluetoothTitleText = bluetoothTitleText;
        this.bluetoothInfoText = bluetoothInfoText;
        this.bluetoothStateText = bluetoothStateText;
        this.companyImage = companyImage;
        this.constraintLayout = constraintLayout;
        this.contactTitleText = contactTitleText;
        this.productionTitleText = productionTitleText;
        this.slideToUnlock = slideToUnlock;
        this.smartRefreshLayout = smartRefreshLayout;
        this.unlockBikeText = unlockBikeText;
        this.unlockBridgeText = unlockBridgeText;
        this.unlockConstraint = unlockConstraint;
        this.view1 = view1;
        this.view8 = view8;
        this.view8rent2 = view8rent2;
        this.view8rent3 = view8rent3;
    }

    /**
     * Subclasses must store the handler in mHandler, or getHandler returns stale values.
     */
    public abstract void setHandler(
        @Nullable BikeDetailActivity.ActionHandler handler);

    @Nullable
    public BikeDetailActivity.ActionHandler getHandler() {
        return mHandler;
    }

    public abstract void setData(@Nullable BikeInfoEntity data);

    @Nullable
    public BikeInfoEntity getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable BikeViewModel viewModel);

    @Nullable
    public BikeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBikeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding go through ViewDataBinding with this layout ID, so the runtime
        // creates the matching generated subclass; the cast fails if the layout ID maps to another
        // binding.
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
        return (ActivityBikeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_bike_detail);
    }
}
