/*
 * Binds one phone book row: a LinearLayout root, passed to the superclass as contentLayout,
 * holding two TextViews that show a PhoneBookEntity's name and phone number. setPhoneBookEntity
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock and copies both strings into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhoneBookItemBinding2 extends PhoneBookItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the two text views reach slots 1 and 2 through their binding
     * tags alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PhoneBookItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 covers the root in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhoneBookItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // contentLayout is the root from slot 0, passed up through the super call; its tag is
        // cleared like the tags of the two text views.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2, the null-labelled bit. On its own it passes the 0x3 checks, so
                // the first pass writes both views even with no entity.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted and cast to PhoneBookEntity; other ids return false and change
        // nothing.
        if (2 == variableId) {
            setPhoneBookEntity((com.solronix.auto.data.model.bike.share.PhoneBookEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneBookEntity(@Nullable com.solronix.auto.data.model.bike.share.PhoneBookEntity PhoneBookEntity) {
        this.mPhoneBookEntity = PhoneBookEntity;
        synchronized(this) {
            // ORing keeps any bit already pending. For example, with 0x2 left from construction
            // the word becomes 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during the
            // pass re-marks the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.bike.share.PhoneBookEntity phoneBookEntity = mPhoneBookEntity;
        java.lang.String phoneNumber = null;
        java.lang.String name = null;

        // Example: a set after a completed pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the name and number are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, and both views are then set with null
                // text.
                if (phoneBookEntity != null) {
                    // read phoneBookEntity.name
                    name = phoneBookEntity.getName();
                    // read phoneBookEntity.phoneNumber
                    phoneNumber = phoneBookEntity.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the name and mboundView2 the phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneBookEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
