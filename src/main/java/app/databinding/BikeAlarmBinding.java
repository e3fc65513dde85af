/*
 * Concrete binding for the bike alarm layout. The constructor maps the view tree into a two-slot
 * array, with slot 0 the root refresh layout and slot 1 the recycler found by id, hands both to
 * the base class, then schedules a first bind. The handler variable is only stored, and
 * executeBindings only clears the dirty mask, so no view reads from it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.fence.BikeFenceActivity;

public class BikeAlarmBinding extends ActivityBikeAlarmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the recycler is looked up by id; the root refresh layout fills slot 0 through its
        // binding tag.
        viewsWithIds.put(R.id.bike_alarm_recycler, 1);
    }

    public long dirtyFlags = -1L;

    public BikeAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public BikeAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );

        // Clears the tag that mapBindings used to find the root, leaving the view's tag empty once
        // it has been captured.
        refreshLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setHandler((BikeFenceActivity.FenceSubmitter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the whole layout dirty, so hasPendingBindings returns true until
            // executeBindings resets the mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable BikeFenceActivity.FenceSubmitter Handler) {

        this.mHandler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
