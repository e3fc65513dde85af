/*
 * Concrete data binding for a bike detail card with a container ConstraintLayout and five text
 * views for the title, mileage and let-out values and tips. The five text views are located
 * through id entries in sViewsWithIds, which a static block fills. It has one variable, text.
 * setText only stores it: no dirty bit is set, no change is notified and no rebind is requested.
 * executeBindings only clears dirtyFlags, so the binding itself never writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class BikeDetailInfoBinding extends ItemBikeDetailCardTrajectoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public BikeDetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 holds the root container and slots 1 to 5 hold the id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BikeDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only ConstraintLayout and becomes container. Slots 1 to 5 are the text
        // views, passed in the parent's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Only the container's tag is cleared, because the other five views were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings reads no bits, so this just marks a pass as
                // pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the text variable. Any other id returns false.
            if (2 == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The value is stored only. executeBindings never reads mText, so it reaches a view only
        // through code outside this class.
        this.mText = Text;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the pass. No view is
        // touched.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 5 here match the bindings indexes cast in the constructor. Changing an index
        // here without changing the constructor would hand the wrong view to a field.
        sViewsWithIds.put(R.id.bike_detail_trajectory_title, 1);
        sViewsWithIds.put(R.id.bike_detail_mileage_text, 2);
        sViewsWithIds.put(R.id.bike_detail_mileage_tip, 3);
        sViewsWithIds.put(R.id.bike_detail_letout_tip, 4);
        sViewsWithIds.put(R.id.bike_detail_letout_text, 5);
    }
}
