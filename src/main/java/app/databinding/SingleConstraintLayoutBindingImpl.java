/*
 * Concrete binding, a subclass of SplashBinding, for a layout whose only mapped view is the root
 * ConstraintLayout. No ids are mapped and no variables are stored, so the dirty flag only tracks
 * whether a rebind has been requested; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleConstraintLayoutBindingImpl extends SplashBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child is looked up by id; only slot 0, the root, is filled.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SingleConstraintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SingleConstraintLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is cleared before setRootTag attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Answers true for any id while storing nothing.
      return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until the scheduled pass runs.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; there are no views to update.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
}
