/*
 * Holds the seven views of the item_bike_share_accept row layout and a bindable BikeShareEntity
 * for that row. The static inflate overloads and bind go to ViewDataBinding for
 * item_bike_share_accept, filling in the default binding component when none is given. The
 * constructor only stores the views handed to it. How the entity reaches the views is decided by
 * the subclass that implements setBikeShareEntity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.share.BikeShareEntity;

public abstract class BikeShareAcceptItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bikeShareAcceptAction;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    public BikeShareEntity mBikeShareEntity;

    @NonNull
    public static BikeShareAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeShareAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_bike_share_accept into the given root. When attachToRoot
        // is false, the root only supplies layout parameters and the row is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_share_accept, root, attachToRoot, component);
    }

    @NonNull
    public static BikeShareAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BikeShareAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the row is built detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_share_accept, null, false, component);
    }

    public static BikeShareAcceptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BikeShareAcceptItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from item_bike_share_accept and casts the binding found
        // for it to this type.
        return (BikeShareAcceptItemBinding) ViewDataBinding.bind(component, view, R.layout.item_bike_share_accept);
    }

    public BikeShareAcceptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView bikeShareAcceptAction, AppCompatImageView iconImage, View divider,
            AppCompatTextView timeText, AppCompatTextView priceText, AppCompatTextView statusText,
            AppCompatTextView actionText) {
        // Each view argument is stored in its field in the order given, and the local field count
        // goes to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeShareAcceptAction = bikeShareAcceptAction;
        this.iconImage = iconImage;
        this.divider = divider;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @Nullable
    public BikeShareEntity getBikeShareEntity() {
        // Returns null until an entity has been set.
        return mBikeShareEntity;
    }

    public abstract void setBikeShareEntity(@Nullable BikeShareEntity bikeShareEntity);
}
