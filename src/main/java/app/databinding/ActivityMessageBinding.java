/*
 * Abstract data-binding base that pairs a MagicIndicator with a ViewPager2 for
 * R.layout.activity_message. It has no bindable variables, so once a binding exists it only serves
 * as a holder for the two views. Creation follows the usual pattern: the inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Overloads
 * without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solronix.auto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the message screen. It exposes the messageIndicator and the messageViewpager.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator messageIndicator;

  @NonNull
  public final ViewPager2 messageViewpager;

  /**
   * The subclass passes the indicator first, then the pager. Both are stored as-is and never
   * reassigned.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator messageIndicator, ViewPager2 messageViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIndicator = messageIndicator;
    this.messageViewpager = messageViewpager;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is activity_message.
    return (ActivityMessageBinding)ViewDataBinding.bind(component, view, R.layout.activity_message);
  }
}
