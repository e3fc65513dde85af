package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;

/**
 * The type Phone book activity binding.
 */
public abstract class PhoneBookActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The Recycler view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView phoneBookRecycler;
  /**
   * The Refresh layout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Instantiates a new Phone book activity binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param phoneBookRecycler the recycler view
   * @param refreshLayout the refresh layout
   */
  public PhoneBookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView phoneBookRecycler,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The local field count is passed unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneBookRecycler = phoneBookRecycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflate phone book activity binding.
   *
   * @param inflater the inflater
   * @return the phone book activity binding
   */
  @NonNull
  public static PhoneBookActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // This uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate phone book activity binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the phone book activity binding
   */
  @NonNull
  public static PhoneBookActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // This forwards using the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate phone book activity binding.
   *
   * @param inflater the inflater
   * @param bindingComponent the binding component
   * @return the phone book activity binding
   */
  @Deprecated
  @NonNull
  public static PhoneBookActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The root is inflated with no parent and is not attached.
    return (PhoneBookActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_book, null, false, bindingComponent);
  }

  /**
   * Inflate phone book activity binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param bindingComponent the binding component
   * @return the phone book activity binding
   */
  @Deprecated
  @NonNull
  public static PhoneBookActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because activity_phone_book produces a subclass of this type.
    return (PhoneBookActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_book, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind phone book activity binding.
   *
   * @param view the view
   * @return the phone book activity binding
   */
  public static PhoneBookActivityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind phone book activity binding.
   *
   * @param view the view
   * @param bindingComponent the binding component
   * @return the phone book activity binding
   */
  @Deprecated
  public static PhoneBookActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_phone_book.
    return (PhoneBookActivityBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_phone_book);
  }
}
