/*
 * Gives typed access to the title text view and the RecyclerView of the activity_my_bike layout,
 * plus a bindable BindBikeClickHandler proxy whose setter a subclass supplies. The inflate and
 * bind factories pass R.layout.activity_my_bike to ViewDataBinding and cast the result to this
 * type. If no component is supplied, they use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;
import com.solronix.auto.ui.bike.MyBikeActivity;

public abstract class ActivityMyBikeBinding extends ViewDataBinding {

    /**
     * Backing field for getProxy. Nothing in this class assigns it, so it reads null until it is
     * set elsewhere.
     */
    @Bindable
    public MyBikeActivity.BindBikeClickHandler mProxy;
    @NonNull
    public final RecyclerView myBikeBindRecycler;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * titleView comes before myBikeBindRecycler in the parameters; swapping the arguments would still
     * compile only if the types matched, which here they do not.
     */
    public ActivityMyBikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , RecyclerView myBikeBindRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myBikeBindRecycler = myBikeBindRecycler;
        this.titleView = titleView;
    }

    public abstract void setProxy(@Nullable MyBikeActivity.BindBikeClickHandler proxy);

    @Nullable
    public MyBikeActivity.BindBikeClickHandler getProxy() {
        return mProxy;
    }

    @NonNull
    public static ActivityMyBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bike, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyBikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_bike, null, false, component);
    }

    /**
     * The cast holds only if the view passed in comes from activity_my_bike.
     */
    public static ActivityMyBikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_bike);
    }

}
