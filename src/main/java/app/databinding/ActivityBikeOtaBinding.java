/*
 * Binds the activity_bike_ota layout to typed references for its logo image, progress bar, tip
 * text and tip icon, so callers reach those views without looking them up. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_bike_ota, and casts the result to this type. The data binding library picks
 * the concrete subclass that fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public abstract class ActivityBikeOtaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.ImageView bikeOtaTipIc;
    /**
     * Stores only the four views it is handed. The subclass decides which slot of its bindings
     * array goes to which parameter, and localFieldCount tells the base class how many observable
     * fields to track.
     */
    public ActivityBikeOtaBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView logoImage, android.widget.ProgressBar progressBar, android.widget.TextView tipText, android.widget.ImageView bikeOtaTipIc) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.tipText = tipText;
        this.bikeOtaTipIc = bikeOtaTipIc;
    }
    @NonNull
    public static ActivityBikeOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBikeOtaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_ota, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBikeOtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBikeOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root gets no layout params from a
        // parent and the caller must add it to a container.
        return (ActivityBikeOtaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_ota, null, false, component);
    }

    public static ActivityBikeOtaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBikeOtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBikeOtaBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_bike_ota);
    }
}
