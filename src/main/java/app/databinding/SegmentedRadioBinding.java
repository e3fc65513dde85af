package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

/**
 * The type Segmented radio binding.
 */
public final class SegmentedRadioBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The Radio button.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * The whole layout is a single RadioButton, so it serves as both the root and the only field.
   */
  public SegmentedRadioBinding(@NonNull RadioButton rootView) {
    this.radioButton = rootView;
  }

  @NonNull
  public RadioButton getRadioButton() {
    return radioButton;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return radioButton;
  }

  /**
   * Inflate segmented radio binding.
   *
   * @param inflater the inflater
   * @return the segmented radio binding
   */
  @NonNull
  public static SegmentedRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate segmented radio binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the segmented radio binding
   */
  @NonNull
  public static SegmentedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added here. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_segmented_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind segmented radio binding.
   *
   * @param rootView the root view
   * @return the segmented radio binding
   */
  @NonNull
  public static SegmentedRadioBinding bind(@NonNull View rootView) {
    // This is an explicit null check, so a null root throws with the message "rootView" before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root of item_segmented_radio is a RadioButton.
    return new SegmentedRadioBinding((RadioButton) rootView);
  }
}
