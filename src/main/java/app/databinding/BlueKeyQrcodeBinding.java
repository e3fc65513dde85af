/*
 * View binding for the layout_load_empty_blue_key_qrcode layout. It holds typed references to the
 * root ConstraintLayout, an input field, a submit button, an image and a tip text. inflate builds
 * the view tree and hands it to bind, which looks up each child by id and throws if any is absent.
 * It keeps no variables and no dirty state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solronix.auto.R;

public final class BlueKeyQrcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatImageView swipe;

  @NonNull
  public final TextView swipeTip;

  public BlueKeyQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText input, @NonNull AppCompatButton submit,
      @NonNull AppCompatImageView swipe, @NonNull TextView swipeTip) {
    this.rootView = rootView;
    this.input = input;
    this.submit = submit;
    this.swipe = swipe;
    this.swipeTip = swipeTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed as ConstraintLayout for callers that need
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static BlueKeyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueKeyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent, then adds the view itself
    // when asked. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_load_empty_blue_key_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueKeyQrcodeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any absent view breaks out to the exception below, and reaching the return
    // means all four were found.
    missingId: {
      id = R.id.blue_key_qrcode_input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.blue_key_qrcode_submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.blue_key_qrcode_swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.blue_key_qrcode_swipe_tip;
      TextView swipeTip = ViewBindings.findChildViewById(rootView, id);
      if (swipeTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new BlueKeyQrcodeBinding((ConstraintLayout) rootView, input, submit, swipe, swipeTip);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
