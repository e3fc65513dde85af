/*
 * View binding for the empty-state placeholder layout that holds a text and an image. inflate
 * attaches to the parent only on request and then calls bind, which finds both children by id and
 * throws a NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;

public final class LayoutLoadEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView imageView;

  public LayoutLoadEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView contentText, @NonNull AppCompatImageView imageView) {
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the addView below. Passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The content view is looked up before the image, so when both are absent the error names
    // load_empty_content.
    missingId: {
      id = R.id.load_empty_content;
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.load_empty_img;
      AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutLoadEmptyBinding((ConstraintLayout) rootView, contentText, imageView);
    }
    // The id's full resource name makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
