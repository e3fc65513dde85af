/*
 * Holds typed references to a list item's title text, icon image and containing LinearLayout for
 * the item_service_action layout, and declares no variables. The inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.item_service_action, and their result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public abstract class ItemServiceActionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout actionLayout;
    /**
     * The three views arrive in the order title, icon, layout and are stored unchanged, so the
     * subclass must pass them in that order.
     */
    public ItemServiceActionBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, androidx.appcompat.widget.AppCompatImageView iconImage, LinearLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
    }
    @NonNull
    public static ItemServiceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through with the default component. Even with
        // attachToRoot false, a non-null parent still supplies layout params for the root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemServiceActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_service_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemServiceActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root gets no layout params derived from a parent and the
        // caller must attach it.
        return (ItemServiceActionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_service_action, null, false, component);
    }

    public static ItemServiceActionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemServiceActionBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_service_action);
    }
}
