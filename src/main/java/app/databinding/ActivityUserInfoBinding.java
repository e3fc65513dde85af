/*
 * Represents the abstract data-binding for the user info screen. It holds an avatar image, a
 * divider view, a header text and the info RecyclerView, plus one bindable
 * UserInfoActivity.AvatarPicker handler. Instances come from the static inflate overloads, which
 * load R.layout.activity_user_info, or from bind on a view already inflated from that layout.
 * Either path ends in ViewDataBinding, using DataBindingUtil's default component unless the caller
 * passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.mine.user.UserInfoActivity;

public abstract class ActivityUserInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userInfoAvatar;
  @NonNull
  public final View divider;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView infoList;
  /**
   * Read by getClickHandler and written through the subclass's setClickHandler.
   */
  @Bindable
  public UserInfoActivity.AvatarPicker mClickHandler;

  /**
   * The view fields are final, so pointing the binding at other views needs a new binding object.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView userInfoAvatar, View divider,
      androidx.appcompat.widget.AppCompatTextView headerText,
      androidx.recyclerview.widget.RecyclerView infoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoAvatar = userInfoAvatar;
    this.divider = divider;
    this.headerText = headerText;
    this.infoList = infoList;
  }

  public abstract void setClickHandler(@Nullable UserInfoActivity.AvatarPicker clickHandler);

  @Nullable
  public UserInfoActivity.AvatarPicker getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated root is returned detached, since the root argument is null and attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Asks the data binding mapper for this view's binding by layout id and casts it to this type.
    return (ActivityUserInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
