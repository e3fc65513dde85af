/*
 * Abstract binding for the activity_experience_bike_trajectory layout. It holds eight views as
 * final fields set once by the constructor: two constraint layouts with their text views, a
 * refresh layout, the bikeTrajectoryTimeRecycler list, a third text view and a title bar. The
 * static inflate and bind methods get the concrete binding from ViewDataBinding, keyed by that
 * layout id. Overloads without a component fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;

public abstract class ExperienceBikeTrajectoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mLayout1;

  @NonNull
  public final AppCompatTextView mText1;

  @NonNull
  public final ConstraintLayout mLayout2;

  @NonNull
  public final AppCompatTextView mText2;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView bikeTrajectoryTimeRecycler;

  @NonNull
  public final AppCompatTextView mText3;

  @NonNull
  public final TitleBar mTitleBar;

  public ExperienceBikeTrajectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mLayout1, AppCompatTextView mText1,
      ConstraintLayout mLayout2, AppCompatTextView mText2, SmartRefreshLayout mRefreshLayout,
      RecyclerView bikeTrajectoryTimeRecycler, AppCompatTextView mText3, TitleBar mTitleBar) {
    // _localFieldCount is passed through unchanged; it is the number of observable fields a
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayout1 = mLayout1;
    this.mText1 = mText1;
    this.mLayout2 = mLayout2;
    this.mText2 = mText2;
    this.mRefreshLayout = mRefreshLayout;
    this.bikeTrajectoryTimeRecycler = bikeTrajectoryTimeRecycler;
    this.mText3 = mText3;
    this.mTitleBar = mTitleBar;
  }

  @NonNull
  public static ExperienceBikeTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceBikeTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceBikeTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for this layout id; with attachToRoot true the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_trajectory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExperienceBikeTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_bike_trajectory, null, false, component);
  }

  public static ExperienceBikeTrajectoryBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceBikeTrajectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_experience_bike_trajectory.
    return (ExperienceBikeTrajectoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_experience_bike_trajectory);
  }
}
