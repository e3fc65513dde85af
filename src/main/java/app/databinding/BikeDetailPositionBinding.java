/*
 * Concrete binding for the bike detail position card. It maps the view tree into three slots (0
 * the root card layout, 1 the title, 2 the content), passes them to the base class in content,
 * card, title order, and schedules a first bind. setPosition stores the position string, but no
 * view is updated from it, because executeBindings only resets the dirty mask.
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

import com.solronix.auto.R;

public class BikeDetailPositionBinding extends ItemBikeDetailCardPositionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bike_detail_position_title, 1);
        viewsWithIds.put(R.id.bike_detail_position_content, 2);
    }

    public long dirtyFlags = -1L;

    public BikeDetailPositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public BikeDetailPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; slot 2 is the
        // content text and slot 1 the title.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );

        cardLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false, so the
        // caller knows the variable was ignored.
        if (2 == variableId) {

            setPosition((String) variable);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(@Nullable String Position) {

        this.mPosition = Position;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings report false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
