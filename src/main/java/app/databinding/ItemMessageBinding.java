/*
 * Typed handle to one message row: title, time and content AppCompatTextViews, plus a bindable
 * MessageEntity. The inflate methods create the tree from R.layout.item_message and bind it, and
 * bind wraps a row already inflated. The overloads without a component use DataBindingUtil's
 * default component. setMessage is abstract here and must be supplied by a subclass, while
 * getMessage only returns the stored mMessage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.message.MessageEntity;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The message shown by this row; getMessage returns it, and it may be null before the first
   * setMessage call.
   */
  @Bindable
  public MessageEntity mMessage;

  /**
   * Three arguments of the same type arrive in the order title, time, content; swapping them
   * compiles but mislabels the fields.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  /**
   * Stores the row's message; a subclass decides how the fields of MessageEntity reach the views.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; in a list a caller passes the parent and false so the
    // parent handles adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates an unattached row with no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_message tree.
    return (ItemMessageBinding) ViewDataBinding.bind(component, view, R.layout.item_message);
  }
}
