package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

/**
 * The type Text sub binding.
 */
public final class TextSubBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The Root layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The Arrow image.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * The Content text.
   */
  @NonNull
  public final TextView contentText;

  /**
   * The Title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The root view becomes rootLayout. getRoot and getRootLayout both return it.
   */
  public TextSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage,
      @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.arrowImage = arrowImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootLayout;
  }

  /**
   * Inflate text sub binding.
   *
   * @param inflater the inflater
   * @return the text sub binding
   */
  @NonNull
  public static TextSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate text sub binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the text sub binding
   */
  @NonNull
  public static TextSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added here. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_text_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind text sub binding.
   *
   * @param rootView the root view
   * @return the text sub binding
   */
  @NonNull
  public static TextSubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking for null, so the failure message names the first
    // missing view.
    missingId: {
      id = R.id.text_sub_arrow;
      ImageView arrowImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text_sub_content;
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new TextSubBinding((LinearLayout) rootView, arrowImage, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always fails with a NullPointerException that names the resource; null is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
