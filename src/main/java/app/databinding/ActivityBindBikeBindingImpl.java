/*
 * Concrete binding for the bike binding screen: it maps the layout's views into one array,
 * attaches three click listeners, and routes each click to the current BindBikeActions. Both
 * constructors lead to mapBindings filling a 10-slot array, indexes 0 to 3 for tagged views and 4
 * to 9 from the id table below, and the fields are taken from fixed indexes. mDirtyFlags is shared
 * state guarded by synchronized(this): invalidateAll and setListener set bits, and executeBindings
 * reads and clears them. Listeners are attached only when bit 0x2 is set, and onClick looks up
 * mListener at each click, so swapping the listener needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.ui.bike.bind.BindBikeActivity;

import callback.ClickHandler;

public class ActivityBindBikeBindingImpl extends ActivityBindBikeBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; the constructor below casts bindings[4]
        // to a RadioGroup, so these indexes and those casts must change together.
        sViewsWithIds.put(R.id.bind_bike_radio_group, 4);
        sViewsWithIds.put(R.id.bind_bike_radio_control, 5);
        sViewsWithIds.put(R.id.bind_bike_radio_frame, 6);
        sViewsWithIds.put(R.id.bind_bike_control_code, 7);
        sViewsWithIds.put(R.id.bind_bike_frame_layout, 8);
        sViewsWithIds.put(R.id.bind_bike_frame_code, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Starts as -1 (all bits set) but invalidateAll in the constructor replaces it with 2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityBindBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest index used, 9; adding a view with a higher
        // index requires raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityBindBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so tags the views carry
        // afterwards are not taken for binding markers.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the binding be found from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback1 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Sets bit 0x2 and schedules a rebind, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setListener is dropped; that bit
                // drives nothing in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending, so a fresh binding reports pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false without changing state.
        if (1 == variableId) {
            setListener((BindBikeActivity.BindBikeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable BindBikeActivity.BindBikeActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener bit under the same lock that executeBindings uses to read and
            // clear flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change made while bindings run sets
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches listeners; a plain setListener leaves 0x1 set but
        // does not reattach them, since the handlers already call through to mListener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BindBikeActivity.BindBikeActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click before any listener is set, or after it is set to null, is ignored.
        if (listenerJavaLangObjectNull) {

            // Ids follow the constructor: 1 is submitButton, 2 is titleText, 3 is mboundView3; an
            // unknown id does nothing.
            switch(sourceId) {
                case 1: {
                    listener.onSubmitClick();
                    break;
                }
                case 2: {
                    listener.onTitleClick();
                    break;
                }
                case 3: {
                    listener.onTextClick();
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
