/*
 * Wraps the popup_permission_tip layout, whose root is a LinearLayout holding one text view for a
 * permission tip. inflate creates the view and then defers to bind. bind looks up the text view by
 * id and builds the wrapper, or throws if the view is absent. Both getRoot and getRootLayout
 * return the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solronix.auto.R;

public final class PopupPermissionTipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView permissionTip;

  public PopupPermissionTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView permissionTip) {
    this.rootView = rootView;
    this.permissionTip = permissionTip;
  }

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
  public static PopupPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params apply; it is added below only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionTipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave the block with id still holding the missing
    // view's id.
    missingId: {
      id = R.id.permission_tip_content;
      AppCompatTextView permissionTip = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (permissionTip == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new PopupPermissionTipBinding((LinearLayout) rootView, permissionTip);
    }
    // getResourceName turns the id into its resource name, so the exception reports which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
