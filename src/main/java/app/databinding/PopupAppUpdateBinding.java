/*
 * Binds the app update popup layout as a plain view binding. The layout is a ConstraintLayout
 * holding content, ignore, tip and version texts, a DownloadProgressButton and a logo image.
 * inflate inflates without attaching, optionally adds the view to the given parent, then hands it
 * to bind. bind looks up the six child views in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that carries that view's resource name. Only when all six are
 * found does it build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public final class PopupAppUpdateBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView ignoreText;

  @NonNull
  public final com.solronix.auto.app.weight.view.DownloadProgressButton downloadButton;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView versionText;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the popup root as the returned view even when a
    // parent is given, so bind receives the layout's own root.
    final View view = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public PopupAppUpdateBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView contentText, @NonNull android.widget.TextView ignoreText, @NonNull com.solronix.auto.app.weight.view.DownloadProgressButton downloadButton, @NonNull android.widget.TextView tipText, @NonNull androidx.appcompat.widget.AppCompatTextView versionText, @NonNull android.widget.ImageView logoImage) { 
    this.rootView = rootView;
    this.contentText = contentText;
    this.ignoreText = ignoreText;
    this.downloadButton = downloadButton;
    this.tipText = tipText;
    this.versionText = versionText;
    this.logoImage = logoImage;
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View view)     {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId:
{
      // Lookups run in this order. For example, if the ignore text is absent, contentText is found
      // first; id is then set to the ignore id, that lookup returns null, and the break reports
      // the ignore id.
      id = R.id.app_update_download_content;
      android.widget.TextView contentText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.app_update_download_ignore;
      android.widget.TextView ignoreText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (ignoreText == null) {
        break missingId;
      }

      id = R.id.app_update_download_progress_btn;
      // Found by id and cast to the custom button type; a view with this id but another type would
      // throw ClassCastException here.
      com.solronix.auto.app.weight.view.DownloadProgressButton downloadButton = (com.solronix.auto.app.weight.view.DownloadProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.app_update_download_tip;
      android.widget.TextView tipText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.app_update_download_version;
      androidx.appcompat.widget.AppCompatTextView versionText = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.app_update_logo;
      android.widget.ImageView logoImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type that rootView and getRootView declare.
      return new PopupAppUpdateBinding((androidx.constraintlayout.widget.ConstraintLayout) view, contentText,
          ignoreText, downloadButton, tipText, versionText, logoImage);
    }
    // Reached only through a break; getResourceName returns the name in package:type/entry form.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the same root as getRootView, typed as View.
    return rootView;
  }

}
