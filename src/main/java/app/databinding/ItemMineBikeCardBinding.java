/*
 * Gives a card item typed access to its root ConstraintLayout, one image view and four text views
 * from item_mine_bike_card, plus a bindable UserBike whose setter a subclass supplies. The inflate
 * and bind factories pass the layout id to ViewDataBinding and cast the result. When no component
 * is given, they use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.user.UserBike;

public abstract class ItemMineBikeCardBinding extends ViewDataBinding {

    /**
     * Backing value for getBike. It is null until assigned, and setBike accepts null.
     */
    @Bindable
    public UserBike mBike;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView modelView;
    @NonNull
    public final AppCompatTextView mineBikeCardBikeDef;
    @NonNull
    public final AppCompatImageView mineBikeCardBikeImg;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView rentTimeView;
    /**
     * mineBikeCardBikeDef, modelView, rentTimeView and priceView share one type, so their argument order
     * decides which field gets which view.
     */
    public ItemMineBikeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView mineBikeCardBikeDef
        , AppCompatTextView modelView
        , AppCompatImageView mineBikeCardBikeImg
        , AppCompatTextView rentTimeView
        , AppCompatTextView priceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mineBikeCardBikeDef = mineBikeCardBikeDef;
        this.modelView = modelView;
        this.mineBikeCardBikeImg = mineBikeCardBikeImg;
        this.rentTimeView = rentTimeView;
        this.priceView = priceView;
    }

    /**
     * The annotation allows null, so a card can be bound with no bike.
     */
    public abstract void setBike(@Nullable UserBike bike);

    @Nullable
    public UserBike getBike() {
        return mBike;
    }

    @NonNull
    public static ItemMineBikeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineBikeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineBikeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for item_mine_bike_card is this class or a
        // subclass of it.
        return (ItemMineBikeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_bike_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMineBikeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMineBikeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_bike_card, null, false, component);
    }

    /**
     * For an existing card view, which must be the root of item_mine_bike_card.
     */
    public static ItemMineBikeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineBikeCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineBikeCardBinding)ViewDataBinding.bind(component, view, R.layout.item_mine_bike_card);
    }

}
