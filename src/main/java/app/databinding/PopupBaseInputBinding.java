/*
 * View binding, with no data binding variables, for a popup input layout. inflate builds the view
 * tree, and bind looks up the five child views by id, throws if any is absent, then wraps them
 * together with the root ConstraintLayout. getRoot and getRootLayout both return that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronix.auto.R;

public final class PopupBaseInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView okText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView titleSubText;

    @NonNull
    public static PopupBaseInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBaseInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // returns the new root instead of the parent; the root is added by hand below, so bind
        // receives the root itself.
        View root = inflater.inflate(R.layout.popup_base_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public PopupBaseInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView cancelText, @NonNull AppCompatEditText editText, @NonNull AppCompatTextView okText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView titleSubText) {
        this.rootLayout = rootLayout;

        this.cancelText = cancelText;

        this.editText = editText;

        this.okText = okText;

        this.titleText = titleText;

        this.titleSubText = titleSubText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object as getRoot, typed as ConstraintLayout so callers need no cast.
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupBaseInputBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is missing, the break leaves id
        // naming exactly that view.
        missingId: {
            id = R.id.base_input_cancel;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.base_input_edit;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.base_input_ok;
            AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.base_input_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.base_input_title_sub;
            AppCompatTextView titleSubText = ViewBindings.findChildViewById(rootView, id);
            if (titleSubText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root
            // of any other type.
            return new PopupBaseInputBinding((ConstraintLayout) rootView, cancelText, editText,
                    okText, titleText, titleSubText);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message; for example, a failed cancel lookup reports a name ending in
        // id/base_input_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
