/*
 * Wires two clicks of the change-bind-bike screen to a proxy of actions: the icon view calls the
 * proxy's onIconClick and the title view calls its onSubmitClick. The constructor maps the layout
 * into a ten-slot array, hands the id-mapped views to the superclass, creates both ClickHandler
 * listeners and calls invalidateAll(), which schedules executeBindings() to attach them. Each
 * listener reads mProxy at click time, so setting a new proxy never needs them reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class ActivityChangeBindBikeBinding2 extends ActivityChangeBindBikeBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @Nullable
    public final android.view.View.OnClickListener onLockClick;
    @Nullable
    public final android.view.View.OnClickListener onBikeClick;
    /**
     * Starts at -1 so every bit is set and the first pass binds everything; invalidateAll() then narrows this
     * to the listener bit.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry gives the bindings slot of a view found by id; slots 0 to 2 (root, icon view,
        // title view) have no entry here, hence ten slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_layout, 3);
        sViewsWithIds.put(R.id.frame_tip, 4);
        sViewsWithIds.put(R.id.bike_frame, 5);
        sViewsWithIds.put(R.id.lock_tip, 6);
        sViewsWithIds.put(R.id.bike_lock, 7);
        sViewsWithIds.put(R.id.lock_layout, 8);
        sViewsWithIds.put(R.id.lock, 9);
    }

    public ActivityChangeBindBikeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityChangeBindBikeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the superclass's titleView; the order of casts must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0  // localFieldCount=0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5] // R.id.bike_frame
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] // R.id.bike_layout
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7] // R.id.bike_lock
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4] // R.id.frame_tip
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9] // R.id.lock
                , (android.widget.LinearLayout) bindings[8] // R.id.lock_layout
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6] // R.id.lock_tip
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the views; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        onBikeClick = new callback.ClickHandler(this, 1);
        onLockClick = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 1 is handled; a value of the wrong type fails the cast, and any other
        // id returns false without storing anything.
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity.ChangeBindActions) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setProxy or invalidateAll arriving
        // during the pass sets bits for the next pass instead of being lost. Example: construction
        // leaves 0b10, so this pass attaches both listeners; a later setProxy leaves 0b1, which
        // fails the test and touches no view.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // if (dirtyFlags) != 0
        if ((dirtyFlagsLocal & 0b10L) != 0) {
            this.iconView.setOnClickListener(this.onBikeClick);
            this.titleView.setOnClickListener(this.onLockClick);
        }
    }

    @Override
    public final void onClick(int i, android.view.View view) {
        // The proxy is copied to a local once, so a concurrent setProxy cannot change it between
        // the null check and the call; a missing proxy or an unknown id makes the click do
        // nothing.
        switch (i) {
            case 1: {
                com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity.ChangeBindActions proxy = mProxy;
                // proxy != null
                boolean callbackJavaLangObjectNull = (proxy) != (null);
                if (callbackJavaLangObjectNull) {
                    proxy.onIconClick();
                }
                break;
            }
            case 2: {
                com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity.ChangeBindActions proxy = mProxy;
                // proxy != null
                boolean callbackJavaLangObjectNull = (proxy) != (null);
                if (callbackJavaLangObjectNull) {
                    proxy.onSubmitClick();
                }
                break;
            }
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.bike.bind.ChangeBindBikeActivity.ChangeBindActions proxy) {
        mProxy = proxy;
        synchronized (this) {
            // notifyPropertyChanged(1) tells observers that variable 1 changed; the scheduled
            // pass, with only bit 0b1 set, changes no view.
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
