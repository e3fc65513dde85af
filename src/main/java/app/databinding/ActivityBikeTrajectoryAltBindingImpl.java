/*
 * Concrete binding for the bike-trajectory layout that maps the layout's views into an array once.
 * It passes eight of them to ExperienceBikeTrajectoryBinding and keeps the root ConstraintLayout
 * itself. No variables are bound from data, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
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

public class ActivityBikeTrajectoryAltBindingImpl extends ExperienceBikeTrajectoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is tied to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // slots 1 to 8 must match the indexes cast in the second constructor. For example,
    // bike_trajectory_title lands in slot 1 and is cast to TitleBar.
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
   * Starts with every bit set, so the binding reports pending work from the outset. The
   * constructor's invalidateAll then sets the flag to 1.
   */
  public long dirtyFlags = -1L;

  public ActivityBikeTrajectoryAltBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count: the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityBikeTrajectoryAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so slot 4 goes
    // first and slot 1 last.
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
    // Clears the binding tag the inflated root carries; setRootTag then stores this binding on the
    // view so DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass that will clear the flag.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports true for every id yet stores nothing, since this class has no variable field to
    // write.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending.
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
    // Only resets the flag; there are no expressions to evaluate.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
