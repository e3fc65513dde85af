/*
 * Wraps the fragment_server layout's views as two typed fields, a RecyclerView and a TextView, and
 * declares no bindable variables, so it has no setter or getter. Instances come from an inflate
 * overload or from bind on an existing view, each passing DataBindingUtil's default component and
 * the fixed layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solronix.auto.R;

public abstract class ServerFragmentBinding extends ViewDataBinding {

    /**
     * Only stored here; adapter and layout manager are set by the code that uses the binding.
     */
    @NonNull
    public final RecyclerView serviceRecycler;

    /**
     * Nothing here toggles tvEmpty against serviceRecycler; any empty-state switching is done by
     * callers.
     */
    @NonNull
    public final TextView tvEmpty;

    public ServerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView serviceRecycler
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceRecycler = serviceRecycler;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout parameters; a fragment with
        // its container should use the three-argument overload with attachToRoot false.
        return inflateWithoutParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServerFragmentBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServerFragmentBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ServerFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServerFragmentBinding>inflateInternal(inflater, R.layout.fragment_server,  root,  attachToRoot, component);
    }

    public static ServerFragmentBinding bind(@NonNull View view) {
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServerFragmentBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a tree inflated from fragment_server.
        return (ServerFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_server);
    }
}
