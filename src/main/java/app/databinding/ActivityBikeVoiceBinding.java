/*
 * Abstract data-binding class for the bike voice screen, holding final references to nine views of
 * R.layout.activity_bike_voice and one bindable click-handler variable. Every static inflate and
 * bind method funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout. As a result, the object returned is whatever concrete subclass the data binding library
 * maps to the layout. Callers store the handler through setProxyClick, which that subclass
 * implements, and read it back through getProxyClick.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.voice.BikeVoiceActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBikeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final AppCompatTextView bikeVoiceCustomManager;

  @NonNull
  public final RecyclerView bikeVoiceCustomRecycler;

  @NonNull
  public final AppCompatTextView bikeVoiceCustomTitle;

  @NonNull
  public final MagicIndicator bikeVoiceIndicator;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 bikeVoiceViewpager;

  /**
   * Backing field for the handler. getProxyClick returns it as is, so it reads null until an
   * implementation of setProxyClick writes it.
   */
  @Bindable
  public BikeVoiceActivity.ProxyClick mProxyClick;

  /**
   * Only stores views the caller has already located. The binding component, root and local field
   * count go to ViewDataBinding unchanged.
   */
  public ActivityBikeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, AppCompatTextView bikeVoiceCustomManager, RecyclerView bikeVoiceCustomRecycler,
      AppCompatTextView bikeVoiceCustomTitle, MagicIndicator bikeVoiceIndicator, AppCompatTextView tipText,
      LinearLayout layoutSecond, TitleBar titleBar, ViewPager2 bikeVoiceViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.bikeVoiceCustomManager = bikeVoiceCustomManager;
    this.bikeVoiceCustomRecycler = bikeVoiceCustomRecycler;
    this.bikeVoiceCustomTitle = bikeVoiceCustomTitle;
    this.bikeVoiceIndicator = bikeVoiceIndicator;
    this.tipText = tipText;
    this.layoutSecond = layoutSecond;
    this.titleBar = titleBar;
    this.bikeVoiceViewpager = bikeVoiceViewpager;
  }

  /**
   * Implemented by the concrete subclass. getProxyClick returns whatever that implementation
   * leaves in mProxyClick.
   */
  public abstract void setProxyClick(@Nullable BikeVoiceActivity.ProxyClick proxyClick);

  @Nullable
  public BikeVoiceActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivityBikeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and goes through the deprecated overload below,
    // which passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but keeps the caller's parent and attach choice, still with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates the fixed layout and returns the
    // binding object for it, cast to this type.
    return ViewDataBinding.<ActivityBikeVoiceBinding>inflateInternal(inflater, R.layout.activity_bike_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBikeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBikeVoiceBinding>inflateInternal(inflater, R.layout.activity_bike_voice, null, false, component);
  }

  public static ActivityBikeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast holds only if the view
    // came from activity_bike_voice.
    return (ActivityBikeVoiceBinding)bind(component, view, R.layout.activity_bike_voice);
  }
}
