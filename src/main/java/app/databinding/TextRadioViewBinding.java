/*
 * View binding for view_text_radio, with a LinearLayout root, two RadioButtons, their RadioGroup
 * and a name TextView. inflate creates the view tree and passes it to bind. bind looks up the four
 * children in a fixed order and throws on the first one missing, so any returned instance has all
 * five views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRadioViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView nameText;

    @NonNull
    public static TextRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRadioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. The view is added to the parent manually
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_text_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextRadioViewBinding(@NonNull LinearLayout rootLayout, @NonNull RadioButton firstRadioButton,
            @NonNull RadioButton secondRadioButton, @NonNull RadioGroup radioGroup,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout.
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TextRadioViewBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        // Each lookup stores its id first, so a break leaves id set to the view that was not
        // found.
        missingId: {
            id = R.id.text_radio_btn_1;
            RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in order, so only the first missing view is reported. For example, if
            // both radio buttons are absent, the error names text_radio_btn_1.
            if (firstRadioButton == null) {
                break missingId;
            }

            id = R.id.text_radio_btn_2;
            RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioButton == null) {
                break missingId;
            }

            id = R.id.text_radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.text_radio_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new TextRadioViewBinding((LinearLayout) rootView, firstRadioButton,
                    secondRadioButton, radioGroup, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
