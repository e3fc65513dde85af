/*
 * View binding for view_segmented_control, with a LinearLayout root, a RadioGroup and a title
 * TextView. inflate builds the view tree and hands it to bind. bind looks up each child by id and
 * throws when one is absent, so any instance it returns has all three views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SegmentedControlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleView;

    @NonNull
    public static SegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentedControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the view to the parent itself, so the
        // parent still supplies layout parameters. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_segmented_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SegmentedControlBinding(@NonNull LinearLayout rootLayout, @NonNull RadioGroup radioGroup,
            @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.titleView = titleView;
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
    public static SegmentedControlBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block leaves
        // id naming the view that was not found.
        missingId: {
            id = R.id.segmented_control_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.segmented_control_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new SegmentedControlBinding((LinearLayout) rootView, radioGroup, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id. For example, an absent title
        // names segmented_control_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
