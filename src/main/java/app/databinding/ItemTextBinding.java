package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one text item; it shows the modelSupport string in its TextView.
 */
public class ItemTextBinding extends ItemBikeModelSupportBinding {

    @Nullable
    public static final ViewDataBinding.i_2 sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // No ID map: only the two tagged views, root and text, fill the 2 slots.
        sViewsWithIds = null;
    }

    public ItemTextBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTextBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The base class gets its own setup values; no observable fields are tracked here.
        super(bindingComponent, root, 0, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        z0(root);
        V();
    }

    @Override
    public boolean S0(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable ID 2 is modelSupport; it must match the ID given to notifyPropertyChanged
        // below.
        if (2 == variableId) {
            setModelSupport((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean T() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void V() {
        synchronized (this) {
            // Bit 0b10 forces the first text bind even if modelSupport is never set.
            dirtyFlags = 0b10L;
        }
        n0();
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModelSupport(@Nullable java.lang.String modelSupport) {
        mModelSupport = modelSupport;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(2);
        super.n0();
    }

    @Override
    public void n() {
        long dirtyFlagsLocal = 0;
        java.lang.String modelSupport = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the flags are cleared; a later set marks dirty again, so no update is lost.
        modelSupport = mModelSupport;
        // if (dirtyFlags) != 0
        if ((dirtyFlagsLocal & 0b11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelSupport);
        }
    }
}
