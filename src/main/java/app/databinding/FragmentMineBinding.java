/*
 * Abstract view binding for the fragment_mine layout. It holds 13 view references and a bindable
 * MineActions proxy. FragmentMineBindingImpl fills the views from its mapped slot array and
 * implements setProxy. The static inflate and bind methods resolve R.layout.fragment_mine and hand
 * off to ViewDataBinding. Overloads without a component pass DataBindingUtil's default component.
 * The constructor's parameter order differs from the field order, so a subclass must pass views in
 * parameter order, with titleText second.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mineActionRecycler;

  /**
   * FragmentMineBindingImpl fills this from slot 9, id mine_car_layout.
   */
  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final RecyclerView mineCarRecycler;

  @NonNull
  public final StateLayout mineCarStateLayout;

  /**
   * Filled from slot 10, id mine_car_title.
   */
  @NonNull
  public final AppCompatTextView carTitle;

  /**
   * Filled from slot 1. FragmentMineBindingImpl attaches a click listener here that calls the
   * proxy's showWelcomeDialog.
   */
  @NonNull
  public final AppCompatImageView mineCarBind;

  /**
   * FragmentMineBindingImpl fills this from slot 3, the view with id mine_top.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView mineUserProfilePicture;

  @NonNull
  public final AppCompatTextView mineUserLogin;

  @NonNull
  public final AppCompatTextView mineUserName;

  @NonNull
  public final AppCompatTextView mineUserPhone;

  /**
   * Filled from slot 2. FragmentMineBindingImpl attaches the handler that calls the proxy's
   * openBindBike.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from slot 4, id mine_setting.
   */
  @NonNull
  public final AppCompatImageView settingIcon;

  /**
   * Written by FragmentMineBindingImpl.setProxy and read at the moment of each click, so it can
   * stay null until set.
   */
  @Bindable
  public MineFragment.MineActions mProxy;

  /**
   * A subclass must pass arguments in exactly this order. Swapping two views of the same type
   * compiles but binds the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mineActionRecycler, AppCompatTextView titleText, ConstraintLayout carLayout,
      RecyclerView mineCarRecycler, StateLayout mineCarStateLayout, AppCompatTextView carTitle,
      AppCompatImageView settingIcon, AppCompatImageView mineCarBind, View divider,
      AppCompatTextView mineUserLogin, AppCompatTextView mineUserName, AppCompatTextView mineUserPhone,
      AppCompatImageView mineUserProfilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineActionRecycler = mineActionRecycler;
    this.titleText = titleText;
    this.carLayout = carLayout;
    this.mineCarRecycler = mineCarRecycler;
    this.mineCarStateLayout = mineCarStateLayout;
    this.carTitle = carTitle;
    this.settingIcon = settingIcon;
    this.mineCarBind = mineCarBind;
    this.divider = divider;
    this.mineUserLogin = mineUserLogin;
    this.mineUserName = mineUserName;
    this.mineUserPhone = mineUserPhone;
    this.mineUserProfilePicture = mineUserProfilePicture;
  }

  /**
   * FragmentMineBindingImpl stores the value, marks dirty bit 0x1, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setProxy(@Nullable MineFragment.MineActions proxy);

  @Nullable
  public MineFragment.MineActions getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's origin before the cast to
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
