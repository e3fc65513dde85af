/*
 * Concrete binding for the bike-trajectory layout that feeds ActivityBikeTrajectoryBinding eight
 * views taken from a single mapBindings pass. It keeps the root ConstraintLayout as its own field.
 * Since nothing is bound from data, its dirty flag only tracks whether a rebind is outstanding:
 * invalidateAll sets it and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;

public class ActivityBikeTrajectoryBindingImpl extends ActivityBikeTrajectoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here must agree with the casts below; a mismatch would hand the parent a view
    // of the wrong type. Slot 8, for instance, must be the SmartRefreshLayout.
    sViewsWithIds.put(R.id.bike_trajectory_title, 1);
    sViewsWithIds.put(R.id.bike_trajectory_mileage, 2);
    sViewsWithIds.put(R.id.bike_trajectory_mileage_text, 3);
    sViewsWithIds.put(R.id.bike_trajectory_letout, 4);
    sViewsWithIds.put(R.id.bike_trajectory_letout_text, 5);
    sViewsWithIds.put(R.id.bike_trajectory_time_title, 6);
    sViewsWithIds.put(R.id.bike_trajectory_time_recycler, 7);
    sViewsWithIds.put(R.id.bike_trajectory_refresh_layout, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 has every bit set, so the binding reads as pending until the first executeBindings runs.
   */
  public long dirtyFlags = -1L;

  public ActivityBikeTrajectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityBikeTrajectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the parent's parameter order, which starts with slot 4 and ends with
    // slot 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (SmartRefreshLayout) bindings[8]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (TitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is dropped before setRootTag ties this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind so the first pass clears it.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is answered with true, but nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero flag means a rebind has been requested and not yet executed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The lock guards the flag against an invalidateAll on another thread; nothing else is done.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
