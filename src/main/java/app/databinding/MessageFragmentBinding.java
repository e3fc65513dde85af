/*
 * Abstract data-binding type for the fragment_message layout, exposing its one RecyclerView. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the library picks the concrete binding class from it. The overloads
 * that take no component pass the result of DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

public abstract class MessageFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageRecycler;

  /**
   * messageRecycler is final, so the view handed in by the concrete subclass stays fixed for the
   * life of the binding.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView messageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRecycler = messageRecycler;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent.
    return (MessageFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, so root must be non-null in
    // that case.
    return (MessageFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of a fragment_message layout.
    return (MessageFragmentBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_message);
  }
}
