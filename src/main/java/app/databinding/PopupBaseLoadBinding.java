/*
 * Typed holder for the loading popup's views: a root LinearLayout and its LoadingView, built
 * without data binding. inflate always inflates detached, adds the root to the parent only on
 * request, and then calls bind, which finds the LoadingView by id under the root. A missing view
 * stops the build with an exception that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.widget.LoadingView;
import com.solronix.auto.R;

public final class PopupBaseLoadBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  public PopupBaseLoadBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root is the layout's own root
    // rather than the parent; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_base_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseLoadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to a single error path with id set to the id
    // that was missing.
    missingId: {
      id = R.id.loadview;
      LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new PopupBaseLoadBinding((LinearLayout) rootView, loadingView);
    }
    // Looks up the resource name for the missing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
