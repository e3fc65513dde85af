/*
 * Holds the views of the interval selection popup: a seek bar, labels for its minimum, maximum and
 * current value, a title, an icon and OK and cancel buttons. inflate() builds the
 * popup_interval_select layout and passes it to bind(), which looks up each required child by id.
 * bind() fails with a NullPointerException naming the first child it cannot find. The constructor
 * only stores the references, so a binding returned by bind() has every view present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.CustomSeekBar;

public final class IntervalSelectPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CustomSeekBar seekBar;

    @NonNull
    public final AppCompatTextView seekCancel;

    @NonNull
    public final AppCompatTextView seekMax;

    @NonNull
    public final AppCompatTextView seekMin;

    @NonNull
    public final AppCompatTextView seekOk;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static IntervalSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntervalSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters and the view is added afterwards; a true attachToParent therefore needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_interval_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public IntervalSelectPopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView currentValue,
        @NonNull AppCompatImageView icon, @NonNull CustomSeekBar seekBar, @NonNull AppCompatTextView seekCancel,
        @NonNull AppCompatTextView seekMax, @NonNull AppCompatTextView seekMin, @NonNull AppCompatTextView seekOk,
        @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.currentValue = currentValue;
        this.icon = icon;
        this.seekBar = seekBar;
        this.seekCancel = seekCancel;
        this.seekMax = seekMax;
        this.seekMin = seekMin;
        this.seekOk = seekOk;
        this.title = title;
    }

    /**
     * Returns the same object as getRoot(), typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IntervalSelectPopupBinding bind(@NonNull View rootView) {
        // id holds the id of the view looked up last, so after a break out of the labeled block it
        // names the missing view. Example: if the seek bar is absent, the break happens with id
        // set to R.id.interval_select_seek_bar, and that resource's name goes into the exception
        // message.
        int id;
        missingId:
        {
            id = R.id.interval_select_curr;
            AppCompatTextView currentValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.interval_select_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.interval_select_seek_bar;
            CustomSeekBar seekBar = (CustomSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.interval_select_seek_cancel;
            AppCompatTextView seekCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (seekCancel == null) {
                break missingId;
            }

            id = R.id.interval_select_seek_max_value;
            AppCompatTextView seekMax = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (seekMax == null) {
                break missingId;
            }

            id = R.id.interval_select_seek_min_value;
            AppCompatTextView seekMin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (seekMin == null) {
                break missingId;
            }

            id = R.id.interval_select_seek_ok;
            AppCompatTextView seekOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (seekOk == null) {
                break missingId;
            }

            id = R.id.interval_select_title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new IntervalSelectPopupBinding((ConstraintLayout) rootView, currentValue, icon, seekBar,
                seekCancel, seekMax, seekMin, seekOk, title);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
