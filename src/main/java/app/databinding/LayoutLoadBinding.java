/*
 * Wraps the loading layout, a ConstraintLayout root holding one ProgressBar, in a plain view
 * binding with no variables and no rebinding. inflate inflates without attaching, adds the view to
 * the parent itself when asked, and then calls bind. bind looks up the progress bar by id and
 * throws a NullPointerException naming the missing id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public final class LayoutLoadBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root as the returned view;
    // inflating with true would return the parent instead.
    final View view = inflater.inflate(R.layout.layout_load_load, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public LayoutLoadBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ProgressBar loadingProgress) { 
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static LayoutLoadBinding bind(@NonNull View view)     {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path that reports the
    // id it was looking for.
    missingId:
{
      id = R.id.loading_progress;
      android.widget.ProgressBar loadingProgress = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new LayoutLoadBinding((androidx.constraintlayout.widget.ConstraintLayout) view, loadingProgress);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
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
    return rootView;
  }

}
