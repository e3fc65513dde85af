/*
 * Binds a smart key list item. mapBindings fills four slots: the root layout and key name text at
 * 0 and 1, and the icon and delete images, found by id, at 2 and 3. setSmartKey stores the entity,
 * sets bit 1 and requests a rebind; executeBindings then writes the key number into keyNameText
 * whenever bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.SmartKeyEntity;

public class IntelligentControlKeyBinding2 extends ItemIntelligentControlKeyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.intelligent_control_key_icon, 2);
        viewsWithIds.put(R.id.intelligent_control_key_del, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView keyNameText;

    public long dirtyFlags = -1L;

    public IntelligentControlKeyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public IntelligentControlKeyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the delete image from slot 3 first and the icon from slot 2
        // second, matching its parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        keyNameText = (AppCompatTextView) bindings[1];
        keyNameText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; the cast throws ClassCastException for anything but a
        // SmartKeyEntity.
        if (2 == variableId) {

            setSmartKey((SmartKeyEntity) variable);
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
    public void setSmartKey(@Nullable SmartKeyEntity SmartKey) {
        this.mSmartKey = SmartKey;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // smartKey
        SmartKeyEntity smartKey = this.mSmartKey;
        // smartKey != null
        boolean smartKeyJavaLangObjectNull = false;
        // smartKey.getSmartKeyNo()
        String smartKeySmartKeyNo = null;

        // Mask 3 covers bit 1 (key changed) and bit 2 (full invalidation). Example: after
        // setSmartKey alone the mask is 1 and 1 & 3 is 1, so the text updates; after invalidateAll
        // the mask is 2 and 2 & 3 is 2, so it updates too.
        if ((dirtyFlags & 3) != 0) {

            smartKeyJavaLangObjectNull = (smartKey) != (null);
            // With no entity bound the number stays null, so the text is set to null and the item
            // shows no text rather than a stale key.
            if (smartKeyJavaLangObjectNull) {


                smartKeySmartKeyNo = smartKey.getSmartKeyNo();
            }
        }

        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.keyNameText, smartKeySmartKeyNo);
        }
    }

}
