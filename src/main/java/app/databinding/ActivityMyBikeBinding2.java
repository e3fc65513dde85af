/*
 * Binds the my-bike screen's title view to a click listener that forwards to the proxy's
 * onBindBikeClick. The constructor maps three slots (root, title view and the id-mapped recycler),
 * creates the listener and calls invalidateAll(), whose 0b10 flag makes executeBindings() attach
 * it. Later setProxy calls only swap the proxy that the listener reads at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class ActivityMyBikeBinding2 extends ActivityMyBikeBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener onBackClick;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler sits in slot 2; slots 0 and 1 hold the root and the title view, which have
        // no id entry, so mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.my_bike_bind_recycler, 2);
    }

    public ActivityMyBikeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityMyBikeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0  // localFieldCount=0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2] // R.id.my_bike_bind_recycler
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        onBackClick = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any id other than 1 returns false and stores nothing; a value of another type fails the
        // cast.
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.bike.MyBikeActivity.BindBikeClickHandler) value);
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
            // Only the 0b10 bit leads to listener setup in executeBindings(); the proxy bit 0b1 alone changes
            // nothing in the views.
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
        // Copying then zeroing the flags under the lock keeps any change that arrives during this
        // pass for the next one.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // if (dirtyFlags) != 0
        if ((dirtyFlagsLocal & 0b10L) != 0) {
            this.titleView.setOnClickListener(this.onBackClick);
        }
    }

    @Override
    public final void onClick(int i, android.view.View view) {
        // Clicks before a proxy is set, or after it is set to null, do nothing.
        com.solronix.auto.ui.bike.MyBikeActivity.BindBikeClickHandler proxy = mProxy;
        // proxy != null
        boolean callbackJavaLangObjectNull = (proxy) != (null);
        if (callbackJavaLangObjectNull) {
            proxy.onBindBikeClick();
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.bike.MyBikeActivity.BindBikeClickHandler proxy) {
        mProxy = proxy;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
