/*
 * Gives typed access to the popup_bike_voice layout through AndroidX view binding: a root
 * ConstraintLayout with two buttons, one image and two text views. inflate creates the tree and
 * delegates to bind. bind resolves the five child ids in a fixed order and returns a binding only
 * if every one exists; otherwise it throws with the resource name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the popup_bike_voice layout.
 */
public final class BikeVoicePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnCustomContent;

  @NonNull
  public final AppCompatButton btnRecordVoice;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public BikeVoicePopupBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnCustomContent,
      @NonNull AppCompatButton btnRecordVoice, @NonNull ImageView ivVoice, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCustomContent = btnCustomContent;
    this.btnRecordVoice = btnRecordVoice;
    this.ivVoice = ivVoice;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given as rootView.
    return root;
  }

  @NonNull
  public static BikeVoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeVoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned View is the layout root
    // rather than the parent, while parent still provides layout params.
    View root = inflater.inflate(R.layout.popup_bike_voice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeVoicePopupBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the id that failed when control breaks out.
    int id;
    // Any null lookup breaks to the throw after the block; the return inside runs only when all
    // five views are found.
    missingId: {
      // btnCustomContent is checked first, so if it is missing the error names it even when later
      // views are missing too.
      id = R.id.btnCustomContent;
      AppCompatButton btnCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomContent == null) {
        break missingId;
      }

      id = R.id.btnRecordVoice;
      AppCompatButton btnRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVoice == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BikeVoicePopupBinding((ConstraintLayout) rootView, btnCustomContent, btnRecordVoice,
          ivVoice, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
