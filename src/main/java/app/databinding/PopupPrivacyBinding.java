/*
 * View binding for the privacy popup layout that looks up its four child views by id and fails
 * fast if any is absent. inflate always inflates with attachToRoot false, so the parent only
 * supplies layout parameters, and it adds the root itself when asked. It then passes the root to
 * bind, which builds the binding from the found views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronix.auto.R;

/**
 * privacy popup window
 *
 */
public final class PopupPrivacyBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final AppCompatTextView okButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public PopupPrivacyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView cancelButton, @NonNull TextView contentText,
            @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.okButton = okButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to the constructor, which bind takes from rootView
        // itself.
        return rootLayout;
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true requires a non-null parent, since the root is added by
        // hand with parent.addView.
        View root = inflater.inflate(R.layout.popup_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id just
        // searched, so the exception names the first view that is missing.
        missingId: {
            id = R.id.privacy_cancel;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.privacy_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.privacy_ok;
            AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.privacy_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new PopupPrivacyBinding((ConstraintLayout) rootView, cancelButton, contentText,
                    okButton, titleText);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
