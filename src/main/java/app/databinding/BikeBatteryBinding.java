/*
 * Concrete data binding for a bike battery settings screen. The constructor takes five mapped
 * views: a SmartRefreshLayout, three TextSubView rows and an action button. It creates four
 * callback.ClickHandler objects, each tagged with a source id from 1 to 4, and each calls back
 * into onClick. onClick reads mListener at click time and calls the matching
 * BikeBatteryActivity.ClickHandler method. dirtyFlags records pending work. invalidateAll sets bit
 * 0x2, and only that bit makes executeBindings attach the click listeners. setListener sets bit
 * 0x1, which causes no view change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.ui.bike.config.BikeBatteryActivity;

/**
 * Implementing ClickCallback lets every ClickHandler created in the constructor route its click
 * back into this object's onClick.
 */
public class BikeBatteryBinding extends ActivityBikeBatteryBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatButton actionButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BikeBatteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots (indexes 0 to 4), and that array is passed to the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BikeBatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four parent fields are filled from slots 0 to 3, with no locally observed fields.
        // Slot 4 is kept here as actionButton.
        super(bindingComponent, root, 0
                , (TextSubView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
                , (TextSubView) bindings[3]
                , (TextSubView) bindings[2]
                );
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        // Clears the tags on the mapped views. setRootTag then ties this binding to the root so a
        // later bind on the same root finds it.
        this.actionButton.setTag(null);
        this.bikeBatteryBrand.setTag(null);
        this.refreshLayout.setTag(null);
        this.bikeBatteryVoltage.setTag(null);
        this.bikeBatteryType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        // Runs after the callbacks exist. It sets bit 0x2 so that the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setListener is absorbed into
                // the full refresh.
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
        // Always false because the binding observes no fields, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                BikeBatteryActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.pickVoltage();
                }
                break;
            }
            case 4: {
                BikeBatteryActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.submitBatteryConfig();
                }
                break;
            }
            case 1: {
                BikeBatteryActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.pickBrand();
                }
                break;
            }
            case 2: {
                BikeBatteryActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.pickChemicalType();
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the listener. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
            if (1 == variableId) {
                setListener((BikeBatteryActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable BikeBatteryActivity.ClickHandler Listener) {
        // The field is stored before the flag is set. The click callbacks read mListener directly,
        // so the new handler takes effect on the next click even though no view is re-bound.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 that the listener changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x2 is non-zero, so all
        // four listeners are set. A later setListener leaves 0x1, and 0x1 & 0x2 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
            this.bikeBatteryBrand.setOnClickListener(mCallback1);
            this.bikeBatteryVoltage.setOnClickListener(mCallback3);
            this.bikeBatteryType.setOnClickListener(mCallback2);
        }
    }
}
