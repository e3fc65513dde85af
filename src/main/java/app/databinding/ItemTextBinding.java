/*
 * Shows a single string in a text view for a list item, under the ItemBikeModelSupportBinding
 * type. setModelSupport stores the string and marks bit 0b1, invalidateAll marks bit 0b10, and
 * executeBindings() copies the text into textView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinding extends ItemBikeModelSupportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, both views are found by their binding tags: slot 0 is the root and slot
        // 1 the text view.
        sViewsWithIds = null;
    }

    public ItemTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 2 is handled; the value must be a String or null, and any other id
        // returns false.
        if (2 == variableId) {
            setModelSupport((java.lang.String) value);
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
    public void setModelSupport(@Nullable java.lang.String modelSupport) {
        mModelSupport = modelSupport;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        java.lang.String modelSupport = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // mModelSupport is read after the lock is released; a set arriving now marks 0b1 again, so
        // the newest text is applied on the next pass.
        modelSupport = mModelSupport;
        // if (dirtyFlags) != 0
        if ((dirtyFlagsLocal & 0b11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelSupport);
        }
    }
}
