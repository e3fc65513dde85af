package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.solronix.auto.R;

/**
 * The type Text switch binding.
 */
public final class TextSwitchBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The Root layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The Name text.
   */
  @NonNull
  public final TextView nameText;

  /**
   * The Switch button.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * The root is kept as rootLayout, and getRoot returns that same view.
   */
  public TextSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText,
      @NonNull SwitchButton switchButton) {
    this.rootLayout = rootView;
    this.nameText = nameText;
    this.switchButton = switchButton;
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
   * Inflate text switch binding.
   *
   * @param inflater the inflater
   * @return the text switch binding
   */
  @NonNull
  public static TextSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate text switch binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the text switch binding
   */
  @NonNull
  public static TextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added here. This requires a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.view_text_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind text switch binding.
   *
   * @param rootView the root view
   * @return the text switch binding
   */
  @NonNull
  public static TextSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so the error names whichever view was missing first.
    missingId: {
      id = R.id.text_switch_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_switch_switch;
      SwitchButton switchButton = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast assumes the view_text_switch root is a LinearLayout.
      return new TextSwitchBinding((LinearLayout) rootView, nameText, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always throws; null is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
