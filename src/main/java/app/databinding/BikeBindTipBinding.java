/*
 * Wraps the popup_bike_bind_tip layout as a root ConstraintLayout plus six child views, using
 * AndroidX view binding with no variables or expressions. inflate creates the view tree and passes
 * its root to bind. bind looks up each child id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. An instance holds nothing but its final view
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the popup_bike_bind_tip layout.
 */
public final class BikeBindTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView bikeBindLock;

  @NonNull
  public final AppCompatTextView bikeBindTipCancel;

  @NonNull
  public final LinearLayout bikeBindTipContent;

  @NonNull
  public final TextView bikeBindTipModel;

  @NonNull
  public final AppCompatTextView bikeBindTipOk;

  @NonNull
  public final AppCompatTextView bikeBindTipTitle;

  public BikeBindTipBinding(@NonNull ConstraintLayout root, @NonNull TextView bikeBindLock,
      @NonNull AppCompatTextView bikeBindTipCancel, @NonNull LinearLayout bikeBindTipContent,
      @NonNull TextView bikeBindTipModel, @NonNull AppCompatTextView bikeBindTipOk,
      @NonNull AppCompatTextView bikeBindTipTitle) {
    this.root = root;
    this.bikeBindLock = bikeBindLock;
    this.bikeBindTipCancel = bikeBindTipCancel;
    this.bikeBindTipContent = bikeBindTipContent;
    this.bikeBindTipModel = bikeBindTipModel;
    this.bikeBindTipOk = bikeBindTipOk;
    this.bikeBindTipTitle = bikeBindTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return root;
  }

  @NonNull
  public static BikeBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeBindTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching. That way the returned View is the
    // layout's own root rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_bike_bind_tip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeBindTipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed, for the error message.
    int id;
    // Each failed lookup breaks to the single throw below. Reaching the return means all six views
    // were found.
    missingId: {
      // Lookups run in this fixed order. If several views are absent, the message names the
      // earliest, so a layout missing both bike_bind_lock and bike_bind_tip_ok reports
      // bike_bind_lock.
      id = R.id.bike_bind_lock;
      TextView bikeBindLock = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindLock == null) {
        break missingId;
      }

      id = R.id.bike_bind_tip_cancel;
      AppCompatTextView bikeBindTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindTipCancel == null) {
        break missingId;
      }

      id = R.id.bike_bind_tip_content;
      LinearLayout bikeBindTipContent = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindTipContent == null) {
        break missingId;
      }

      id = R.id.bike_bind_tip_model;
      TextView bikeBindTipModel = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindTipModel == null) {
        break missingId;
      }

      id = R.id.bike_bind_tip_ok;
      AppCompatTextView bikeBindTipOk = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindTipOk == null) {
        break missingId;
      }

      id = R.id.bike_bind_tip_title;
      AppCompatTextView bikeBindTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeBindTipTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; a root of another type
      // throws ClassCastException here.
      return new BikeBindTipBinding((ConstraintLayout) rootView, bikeBindLock, bikeBindTipCancel,
          bikeBindTipContent, bikeBindTipModel, bikeBindTipOk, bikeBindTipTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers of bind and inflate need no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
