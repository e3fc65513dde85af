/*
 * View binding (not data binding) for a tips popup. It holds a ConstraintLayout root with cancel,
 * OK, title and subtitle text views. inflate creates the view from R.layout.popup_base_tips, adds
 * it to the parent when asked, and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;

public final class PopupBaseTipsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleCancel;

  @NonNull
  public final AppCompatTextView titleOk;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleSubText;

  /**
   * Every view must be non-null. bind checks this before calling here.
   */
  public PopupBaseTipsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView titleCancel, @NonNull AppCompatTextView titleOk,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView titleSubText) {
    this.root = root;
    this.titleCancel = titleCancel;
    this.titleOk = titleOk;
    this.titleText = titleText;
    this.titleSubText = titleSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that the layout was inflated into.
    return root;
  }

  @NonNull
  public static PopupBaseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view below when attachToParent is true.
    // That path needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.popup_base_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child is reported whether or not the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static PopupBaseTipsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure
    int id;
    // The labelled block lets each failed lookup jump straight to the error below, skipping the
    // constructor.
    missingId: {
      id = R.id.base_tips_cancel;
      AppCompatTextView titleCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.base_tips_ok;
      AppCompatTextView titleOk = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleOk == null) {
        break missingId;
      }

      id = R.id.base_tips_title;
      AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.base_tips_title_sub;
      AppCompatTextView titleSubText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new PopupBaseTipsBinding((ConstraintLayout) rootView, titleCancel, titleOk, titleText,
          titleSubText);
    }
    // getResourceName turns the last looked-up id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
