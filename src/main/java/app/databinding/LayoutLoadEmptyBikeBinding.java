/*
 * View binding for the empty-bike placeholder layout, which holds two buttons, a text, an image
 * and a title. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then hands it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find. The class only holds view references; it has no data variables or
 * rebind state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;

public final class LayoutLoadEmptyBikeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton bindButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatButton experienceButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  public LayoutLoadEmptyBikeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton bindButton, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatButton experienceButton, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.bindButton = bindButton;
    this.contentText = contentText;
    this.experienceButton = experienceButton;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoadEmptyBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false turns the root's layout attributes into LayoutParams
    // for that parent; the explicit addView below then attaches it. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_load_empty_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyBikeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any failed lookup breaks out past the return, and the views already found are dropped. If
    // empty_bike_content is absent, for example, the bind button found before it is discarded and
    // id names empty_bike_content.
    missingId: {
      id = R.id.empty_bike_bind;
      // findChildViewById searches the root's descendants, not the root itself.
      AppCompatButton bindButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.empty_bike_content;
      AppCompatTextView contentText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.empty_bike_experience;
      AppCompatButton experienceButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (experienceButton == null) {
        break missingId;
      }

      id = R.id.empty_bike_img;
      AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.empty_bike_title;
      AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutLoadEmptyBikeBinding((ConstraintLayout) rootView, bindButton, contentText,
          experienceButton, imageView, titleText);
    }
    // getResourceName gives the full package:id/entry name, so the message names the absent view,
    // for example one ending in id/empty_bike_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
