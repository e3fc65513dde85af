/*
 * Concrete binding for the phone login layout, a subclass of ActivityPhoneLoginBinding. The
 * constructor collects nine view slots from the inflated tree and passes eight of them to the
 * superclass. It keeps the root LinearLayout, the view in slot 0, for itself. The layout has no
 * variables and no listeners, so invalidateAll sets a single dirty bit and schedules a rebind.
 * That rebind, executeBindings, only clears the bit, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class ActivityLoginPhoneBindingImpl extends ActivityPhoneLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_login_back, 1);
        sViewsWithIds.put(R.id.login_phone_text, 2);
        sViewsWithIds.put(R.id.login_phone_text_line, 3);
        sViewsWithIds.put(R.id.login_code_text, 4);
        sViewsWithIds.put(R.id.login_code_get, 5);
        sViewsWithIds.put(R.id.login_code_text_line, 6);
        sViewsWithIds.put(R.id.login_phone_agreement, 7);
        sViewsWithIds.put(R.id.login_phone_submit, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the ids mapped to slots 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order. For example, slot 5
        // (login_code_get) goes first and slot 1 (phone_login_back) goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.solronix.auto.app.weight.view.ClearEditText) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.solronix.auto.app.weight.view.ClearEditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, the view in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses. It stands for "rebind everything".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags. hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
