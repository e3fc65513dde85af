/*
 * Abstract data-binding class for the activity_swipe_qrcode layout: it holds an image view, a
 * frame layout and the title bar, plus a bindable qrcodeHandler variable. A concrete subclass
 * provides setQrcodeHandler. The static overloads inflate that layout or bind to a view built from
 * it, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.ui.swipe.SwipeQrcodeActivity;

public abstract class SwipeQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView qrcodeImage;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as SwipeQrcodeActivity.FlashlightHelper; getQrcodeHandler returns it, null until
   * setQrcodeHandler runs.
   */
  @Bindable
  public SwipeQrcodeActivity.FlashlightHelper mQrcodeHandler;

  /**
   * The views are stored once, in parameter order, in the final fields.
   */
  public SwipeQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView qrcodeImage, FrameLayout cameraContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImage = qrcodeImage;
    this.cameraContainer = cameraContainer;
    this.titleBar = titleBar;
  }

  public abstract void setQrcodeHandler(@Nullable SwipeQrcodeActivity.FlashlightHelper qrcodeHandler);

  @Nullable
  public SwipeQrcodeActivity.FlashlightHelper getQrcodeHandler() {
    return mQrcodeHandler;
  }

  @NonNull
  public static SwipeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeQrcodeBinding>inflateInternal(inflater, R.layout.activity_swipe_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwipeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<SwipeQrcodeBinding>inflateInternal(inflater, R.layout.activity_swipe_qrcode, null, false, component);
  }

  public static SwipeQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout.
    return (SwipeQrcodeBinding)bind(component, view, R.layout.activity_swipe_qrcode);
  }
}
