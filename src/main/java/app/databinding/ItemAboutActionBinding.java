/*
 * Gives a list item for one about-screen action a typed handle: its container view and the
 * AboutActionEntity that the layout reads. Instances come from the bind and inflate overloads,
 * which call ViewDataBinding with R.layout.item_about_action and cast the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setAboutAction, which is the route for changing the entity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.base.AboutActionEntity;

public abstract class ItemAboutActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Starts null. getAboutAction returns whatever value was last stored here.
   */
  @Bindable
  public AboutActionEntity mAboutAction;

  public ItemAboutActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Abstract, so the subclass defines how the entity is stored and how it is applied to the views.
   */
  public abstract void setAboutAction(@Nullable AboutActionEntity aboutAction);

  @Nullable
  public AboutActionEntity getAboutAction() {
    return mAboutAction;
  }

  @Deprecated
  public static ItemAboutActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAboutActionBinding)ViewDataBinding.bind(component, view, R.layout.item_about_action);
  }

  @Deprecated
  @NonNull
  public static ItemAboutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAboutActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAboutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the item unattached and without parent layout
    // params.
    return (ItemAboutActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_action, null, false, component);
  }

  /**
   * Binds an item view that was inflated elsewhere, using the default component.
   */
  public static ItemAboutActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAboutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAboutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
