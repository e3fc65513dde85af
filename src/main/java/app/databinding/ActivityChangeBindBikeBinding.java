/*
 * Holds typed references to the views of the activity_change_bind_bike layout and a bindable
 * ChangeBindActions proxy, and leaves setProxy to a concrete subclass. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * end in ViewDataBinding.bind. Where no component is given, they fill in DataBindingUtil's default
 * component. Callers get an instance from one of these factories and then call setProxy so the
 * layout can reach the actions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity;

public abstract class ActivityChangeBindBikeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppCompatTextView hintView;

    /**
     * getProxy returns this field as it is, so it reads null until something assigns it.
     */
    @Bindable
    public ChangeBindBikeActivity.ChangeBindActions mProxy;
    @NonNull
    public final AppCompatEditText plateInput;
    @NonNull
    public final AppCompatTextView submitView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * The parameter order differs from the field declaration order. actionView, subtitleView,
     * submitView, hintView and titleView are all AppCompatTextView, so a caller that shuffles them
     * still compiles but binds the wrong views.
     */
    public ActivityChangeBindBikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionView
        , ConstraintLayout contentLayout
        , AppCompatTextView subtitleView
        , AppCompatTextView submitView
        , AppCompatEditText plateInput
        , LinearLayout infoLayout
        , AppCompatTextView hintView
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.submitView = submitView;
        this.plateInput = plateInput;
        this.infoLayout = infoLayout;
        this.hintView = hintView;
        this.titleView = titleView;
    }

    public abstract void setProxy(@Nullable ChangeBindBikeActivity.ChangeBindActions proxy);

    @Nullable
    public ChangeBindBikeActivity.ChangeBindActions getProxy() {
        return mProxy;
    }

    @NonNull
    public static ActivityChangeBindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeBindBikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeBindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for R.layout.activity_change_bind_bike is this
        // class or a subclass of it.
        return (ActivityChangeBindBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bind_bike, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangeBindBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChangeBindBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_bind_bike, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view is expected
     * to be the root of activity_change_bind_bike.
     */
    public static ActivityChangeBindBikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeBindBikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeBindBikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_bind_bike);
    }

}
