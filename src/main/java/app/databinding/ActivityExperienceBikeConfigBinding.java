/*
 * Binds the activity_experience_bike_config layout to typed, final references for its switch rows,
 * sub-text rows, radio rows, seek bar, refresh layout and grouping containers. It also declares
 * one bindable variable holding an ExperienceBikeConfigActivity.ProxyClick. A concrete subclass
 * wires the views from its bindings array and implements setProxy, and getProxy reads back
 * whatever is stored. The static inflate and bind factories are the entry points, and all of them
 * end in ViewDataBinding calls keyed by R.layout.activity_experience_bike_config.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.CustomSeekBar;
import com.solronix.auto.app.weight.view.TextRadioView;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.app.weight.view.TextSwitchView;
import com.solronix.auto.ui.experience.ExperienceBikeConfigActivity;

public abstract class ActivityExperienceBikeConfigBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextSubView textSubView1;
    @NonNull
    public final TextSwitchView switchView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bikeConfigAutoLockTimeLayout;
    @NonNull
    public final TextSwitchView switchView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText2;
    @NonNull
    public final TextSubView textSubView2;
    @NonNull
    public final TextSwitchView switchView3;
    @NonNull
    public final android.widget.TextView hintText1;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final TextSubView textSubView3;
    @NonNull
    public final TextRadioView radioView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bikeConfigLowPowerReminderSizeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText4;
    @NonNull
    public final TextSwitchView switchView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bikeConfigLowPowerReminderTimeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText6;
    @NonNull
    public final TextSubView textSubView4;
    @NonNull
    public final android.widget.TextView hintText2;
    @NonNull
    public final android.widget.TextView hintText3;
    @NonNull
    public final android.widget.ImageView bikeConfigPowerLevelRefreshIcon;
    /**
     * Exposed like the other views. Nothing in this class sets a refresh listener, so any refresh
     * handling must be attached elsewhere.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextSwitchView switchView5;
    @NonNull
    public final TextRadioView radioView2;
    @NonNull
    public final CustomSeekBar seekBar;
    @Bindable
    public ExperienceBikeConfigActivity.ProxyClick mProxy;
    /**
     * Takes the root, a local observable-field count and all thirty views in a fixed order. The
     * subclass must pass them in exactly this order, because same-typed parameters such as the
     * five TextSwitchView rows would be swapped silently rather than failing to compile.
     */
    public ActivityExperienceBikeConfigBinding(Object bindingComponent, View root, int localFieldCount, TextSubView textSubView1, TextSwitchView switchView1, androidx.appcompat.widget.AppCompatImageView iconImage1, androidx.constraintlayout.widget.ConstraintLayout bikeConfigAutoLockTimeLayout, TextSwitchView switchView2, androidx.appcompat.widget.AppCompatTextView titleText1, androidx.appcompat.widget.AppCompatTextView titleText2, TextSubView textSubView2, TextSwitchView switchView3, android.widget.TextView hintText1, android.widget.LinearLayout optionsLayout, TextSubView textSubView3, TextRadioView radioView1, androidx.appcompat.widget.AppCompatImageView iconImage2, androidx.constraintlayout.widget.ConstraintLayout bikeConfigLowPowerReminderSizeLayout, androidx.appcompat.widget.AppCompatTextView titleText3, androidx.appcompat.widget.AppCompatTextView titleText4, TextSwitchView switchView4, androidx.appcompat.widget.AppCompatImageView iconImage3, androidx.constraintlayout.widget.ConstraintLayout bikeConfigLowPowerReminderTimeLayout, androidx.appcompat.widget.AppCompatTextView titleText5, androidx.appcompat.widget.AppCompatTextView titleText6, TextSubView textSubView4, android.widget.TextView hintText2, android.widget.TextView hintText3, android.widget.ImageView bikeConfigPowerLevelRefreshIcon, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextSwitchView switchView5, TextRadioView radioView2, CustomSeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.textSubView1 = textSubView1;
        this.switchView1 = switchView1;
        this.iconImage1 = iconImage1;
        this.bikeConfigAutoLockTimeLayout = bikeConfigAutoLockTimeLayout;
        this.switchView2 = switchView2;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.textSubView2 = textSubView2;
        this.switchView3 = switchView3;
        this.hintText1 = hintText1;
        this.optionsLayout = optionsLayout;
        this.textSubView3 = textSubView3;
        this.radioView1 = radioView1;
        this.iconImage2 = iconImage2;
        this.bikeConfigLowPowerReminderSizeLayout = bikeConfigLowPowerReminderSizeLayout;
        this.titleText3 = titleText3;
        this.titleText4 = titleText4;
        this.switchView4 = switchView4;
        this.iconImage3 = iconImage3;
        this.bikeConfigLowPowerReminderTimeLayout = bikeConfigLowPowerReminderTimeLayout;
        this.titleText5 = titleText5;
        this.titleText6 = titleText6;
        this.textSubView4 = textSubView4;
        this.hintText2 = hintText2;
        this.hintText3 = hintText3;
        this.bikeConfigPowerLevelRefreshIcon = bikeConfigPowerLevelRefreshIcon;
        this.refreshLayout = refreshLayout;
        this.switchView5 = switchView5;
        this.radioView2 = radioView2;
        this.seekBar = seekBar;
    }
    /**
     * Left abstract, so the subclass decides how the proxy is stored and whether a rebind follows.
     * The annotation allows null.
     */
    public abstract void setProxy(@Nullable ExperienceBikeConfigActivity.ProxyClick proxy);
    @Nullable
    public ExperienceBikeConfigActivity.ProxyClick getProxy() {
        return mProxy;
    }
    @NonNull
    public static ActivityExperienceBikeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the overload below takes an explicit
        // component and is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceBikeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through. With attachToRoot true the root is added to
        // the parent, and a non-null parent also supplies layout params for the root either way.
        return (ActivityExperienceBikeConfigBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExperienceBikeConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceBikeConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is detached and has no
        // layout params derived from a parent.
        return (ActivityExperienceBikeConfigBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_config, null, false, component);
    }

    public static ActivityExperienceBikeConfigBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExperienceBikeConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_experience_bike_config; a binding of any
        // other type makes it throw ClassCastException.
        return (ActivityExperienceBikeConfigBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_experience_bike_config);
    }
}
