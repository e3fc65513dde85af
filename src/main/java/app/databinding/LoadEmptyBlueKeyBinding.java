/*
 * View binding for an empty-state layout with an image and two text views, built without any
 * data-binding machinery. inflate creates the layout and passes the root to bind. bind looks up
 * each child by id and throws, naming the id, when one is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadEmptyBlueKeyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyContentText;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final TextView emptyTipText;

  public LoadEmptyBlueKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyContentText, @NonNull AppCompatImageView emptyImage,
      @NonNull TextView emptyTipText) {
    this.rootView = rootView;
    this.emptyContentText = emptyContentText;
    this.emptyImage = emptyImage;
    this.emptyTipText = emptyTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadEmptyBlueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmptyBlueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind runs the same way in
    // both cases. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_load_empty_blue_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmptyBlueKeyBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found when the block is left early
    int id;
    // Each lookup sets id first, so leaving the block early keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.load_empty_content;
      TextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.load_empty_img;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.load_empty_tip;
      TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LoadEmptyBlueKeyBinding((ConstraintLayout) rootView, emptyContentText, emptyImage,
          emptyTipText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
