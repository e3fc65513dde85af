/*
 * Abstract data binding for the item_my_bike_gallery layout: thirteen views held as final fields
 * plus one bindable UserBike variable. The static bind and inflate overloads default to
 * DataBindingUtil's component and delegate to ViewDataBinding's bind or inflateInternal with this
 * layout id, then cast to this type. setBike is abstract, so the implementing subclass decides how
 * a UserBike's values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.solronix.auto.R;
import com.solronix.auto.data.model.user.UserBike;

/**
 * my bike gallery item
 *
 */
public abstract class ItemMyBikeGalleryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bikeFrame;
    @NonNull
    public final AppCompatTextView bikeId;
    @NonNull
    public final AppCompatImageView bikeImage;
    @NonNull
    public final AppCompatTextView bikeModel;
    @NonNull
    public final AppCompatTextView estimatedMileage;
    @NonNull
    public final AppCompatTextView estimatedMileageContent;
    @NonNull
    public final AppCompatTextView lockId;
    @NonNull
    public final AppCompatTextView residualElectricity;
    @NonNull
    public final AppCompatTextView residualElectricityContent;
    /**
     * Bindable item variable returned by getBike; it is null until setBike stores one and is not
     * passed through the constructor.
     */
    @Bindable
    public UserBike mBike;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView setTitle;
    @NonNull
    public final AppCompatImageView myBikeGalleryShare;
    @NonNull
    public final SwitchButton defaultSwitch;

    /**
     * Receives every view already resolved by the subclass in a fixed parameter order; container
     * is the item's root LinearLayout in MyBikeGalleryItemBindingImpl's mapping, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemMyBikeGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bikeFrame, AppCompatTextView bikeId, AppCompatImageView bikeImage, AppCompatTextView bikeModel, AppCompatTextView estimatedMileage, AppCompatTextView estimatedMileageContent, AppCompatTextView lockId, AppCompatTextView residualElectricity, AppCompatTextView residualElectricityContent, LinearLayout container, AppCompatTextView setTitle, AppCompatImageView myBikeGalleryShare, SwitchButton defaultSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeFrame = bikeFrame;
        this.bikeId = bikeId;
        this.bikeImage = bikeImage;
        this.bikeModel = bikeModel;
        this.estimatedMileage = estimatedMileage;
        this.estimatedMileageContent = estimatedMileageContent;
        this.lockId = lockId;
        this.residualElectricity = residualElectricity;
        this.residualElectricityContent = residualElectricityContent;
        this.container = container;
        this.setTitle = setTitle;
        this.myBikeGalleryShare = myBikeGalleryShare;
        this.defaultSwitch = defaultSwitch;
    }

    public static ItemMyBikeGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyBikeGalleryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the view to be the root of an item_my_bike_gallery layout.
        return (ItemMyBikeGalleryBinding)bind(component, view, R.layout.item_my_bike_gallery);
    }

    @NonNull
    public static ItemMyBikeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyBikeGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the item root gets no container layout
        // parameters; the ViewGroup overload lets the parent supply them.
        return (ItemMyBikeGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bike_gallery,
                null, false, component);
    }

    @Nullable
    public UserBike getBike() {
        return mBike;
    }

    /**
     * In MyBikeGalleryItemBindingImpl this stores the bike, marks flag 0x1 dirty and requests a
     * rebind.
     */
    public abstract void setBike(@Nullable UserBike bike);

    @NonNull
    public static ItemMyBikeGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list or other parent as root lets it supply layout parameters even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyBikeGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyBikeGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bike_gallery, root,
                attachToRoot, component);
    }
}
