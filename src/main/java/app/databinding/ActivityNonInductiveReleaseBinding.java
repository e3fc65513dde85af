/*
 * Exposes the views of the activity_non_inductive_release layout and a bindable ProxyClick
 * handler. The views are a TextSubView, three TextSwitchView rows, the LinearLayout that holds the
 * content, an arrow icon, and title and value texts. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that single layout id. When the caller gives no
 * component, each one falls back to DataBindingUtil's default component. The concrete subclass
 * implements setProxyClick, which is how the click handler reaches the layout's click expressions.
 * getProxyClick reads back the value that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.app.weight.view.TextSwitchView;
import com.solronix.auto.ui.bike.noninductive.NonInductiveReleaseActivity;

public abstract class ActivityNonInductiveReleaseBinding extends ViewDataBinding {

  @NonNull
  public final TextSubView textSub;

  @NonNull
  public final TextSwitchView switchFirst;

  @NonNull
  public final LinearLayout nonInductiveReleaseContent;

  @NonNull
  public final TextSwitchView switchSecond;

  @NonNull
  public final TextSwitchView switchThird;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  public NonInductiveReleaseActivity.ProxyClick mProxyClick;

  public ActivityNonInductiveReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextSubView textSub, TextSwitchView switchFirst,
      LinearLayout nonInductiveReleaseContent, TextSwitchView switchSecond, TextSwitchView switchThird,
      AppCompatImageView arrowIcon, AppCompatTextView titleText, AppCompatTextView valueText) {
    // The local field count sizes the base class's tracking of observable fields that this layout
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.textSub = textSub;
    this.switchFirst = switchFirst;
    this.nonInductiveReleaseContent = nonInductiveReleaseContent;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setProxyClick(@Nullable NonInductiveReleaseActivity.ProxyClick proxyClick);

  @Nullable
  public NonInductiveReleaseActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivityNonInductiveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component and then defers to the four-argument
    // overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNonInductiveReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNonInductiveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with a root and attach false, the
    // root's layout params apply but the view is not added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_inductive_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNonInductiveReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_non_inductive_release, null, false, component);
  }

  public static ActivityNonInductiveReleaseBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonInductiveReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from activity_non_inductive_release; the cast depends on the base class
    // returning a binding for that layout id.
    return (ActivityNonInductiveReleaseBinding)bind(component, view, R.layout.activity_non_inductive_release);
  }
}
