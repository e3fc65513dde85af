/*
 * Holds typed references to the phone login screen's views: the title, the phone and code inputs
 * of the app's ClearEditText type, two divider views, the agreement checkbox, the login button and
 * the close image. It declares no bindable variables, so its only job is to carry these views to
 * callers. Instances come from the inflate and bind factories, which all resolve through
 * ViewDataBinding with R.layout.activity_phone_login and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public abstract class ActivityPhoneLoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.solronix.auto.app.weight.view.ClearEditText phoneInput;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.widget.CheckBox agreeCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final com.solronix.auto.app.weight.view.ClearEditText codeInput;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Parameter order must match the subclass's call. Several parameters share a type, such as the
     * two ClearEditText inputs and the two View dividers, so a swap would compile and put the
     * wrong view in a field.
     */
    public ActivityPhoneLoginBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, com.solronix.auto.app.weight.view.ClearEditText phoneInput, android.view.View divider1, android.widget.CheckBox agreeCheck, androidx.appcompat.widget.AppCompatButton loginButton, com.solronix.auto.app.weight.view.ClearEditText codeInput, android.view.View divider2, android.widget.ImageView closeImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.divider1 = divider1;
        this.agreeCheck = agreeCheck;
        this.loginButton = loginButton;
        this.codeInput = codeInput;
        this.divider2 = divider2;
        this.closeImage = closeImage;
    }
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPhoneLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, so the
        // returned root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhoneLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
    }

    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_phone_login; any other binding type
        // throws ClassCastException.
        return (ActivityPhoneLoginBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_phone_login);
    }
}
