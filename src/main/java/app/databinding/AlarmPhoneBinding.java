/*
 * Abstract data-binding class for the activity_alarm_phone layout: it holds two text views, a
 * recycler and a refresh layout, plus a bindable proxyClick handler whose setter a concrete
 * subclass supplies. Every inflate and bind overload ends in a call that names that layout. The
 * shorter ones fill in the default binding component and, where no parent is given, a null root
 * with no attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.alarm.AlarmPhoneActivity;

public abstract class AlarmPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Written by the subclass's setProxyClick; getProxyClick returns it as is, null until set.
   */
  @Bindable
  public AlarmPhoneActivity.ProxyClick mProxyClick;

  public AlarmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setProxyClick(@Nullable AlarmPhoneActivity.ProxyClick proxyClick);

  @Nullable
  public AlarmPhoneActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static AlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmPhoneBinding>inflateInternal(inflater, R.layout.activity_alarm_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlarmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root view gets no layout parameters from a parent and is left
    // unattached.
    return ViewDataBinding.<AlarmPhoneBinding>inflateInternal(inflater, R.layout.activity_alarm_phone, null, false, component);
  }

  public static AlarmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from this layout; the cast narrows the generic result.
    return (AlarmPhoneBinding)bind(component, view, R.layout.activity_alarm_phone);
  }
}
