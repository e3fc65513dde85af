/*
 * Holds the single LinearLayout of the item_phone_book row layout and a bindable PhoneBookEntity
 * for that row. The inflate and bind overloads route to ViewDataBinding for item_phone_book,
 * filling in the default binding component when none is given. Putting the entity's data into the
 * row is left to the subclass that implements setPhoneBookEntity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.share.PhoneBookEntity;

public abstract class PhoneBookItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Returned by getPhoneBookEntity, and is null until an entity has been set.
     */
    @Bindable
    public PhoneBookEntity mPhoneBookEntity;

    @NonNull
    public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_book, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false build the row with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_book, null, false, component);
    }

    public static PhoneBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneBookItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_phone_book and casts its binding to this type.
        return (PhoneBookItemBinding) ViewDataBinding.bind(component, view, R.layout.item_phone_book);
    }

    public PhoneBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout) {
        // contentLayout is stored as given after the base class receives the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    @Nullable
    public PhoneBookEntity getPhoneBookEntity() {
        return mPhoneBookEntity;
    }

    public abstract void setPhoneBookEntity(@Nullable PhoneBookEntity phoneBookEntity);
}
