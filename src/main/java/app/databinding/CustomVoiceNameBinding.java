package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.ui.bike.voice.CustomVoiceSelectActivity;

import callback.ClickHandler;

/**
 * Concrete voice select binding with two clicks: source 1, the voice sub view, opens the type
 * dialog; source 2, the save button, saves.
 */
public class CustomVoiceNameBinding extends CustomVoiceSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are indexes into the bindings array; index 1 is the voice sub view and 2 the
        // save button, both found by tag.
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.bike_voice_cust_name, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final AppCompatButton saveButton;
    // listeners
    @Nullable
    public final View.OnClickListener mSelectClickListener;
    @Nullable
    public final View.OnClickListener mSaveClickListener;

    public CustomVoiceNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indexes 0 to 4, and must cover every index used in
        // the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CustomVoiceNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the views in this call must match the parameter order of
        // CustomVoiceSelectBinding.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextSubView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.saveButton = (AppCompatButton) bindings[2];
        this.saveButton.setTag(null);
        // Clears the tag on the view that was located by tag.
        this.voiceSubView.setTag(null);
        setRootTag(root);
        // listeners
        mSelectClickListener = new ClickHandler(this, 1);
        // The ids 1 and 2 passed to ClickHandler are the sourceId values handled in
        // onClick.
        mSaveClickListener = new ClickHandler(this, 2);
        // initialize
        invalidateAll();
    }

    /**
     * Sets the given variable.
     *
     * @param variableId The id of the variable to set
     * @param variable   The variable to set
     * @return {@code true} if the variable was set, {@code false} if the variableId
     * was not valid.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the listener
        if (1 == variableId) {
            // The cast throws ClassCastException if the variable has the wrong type.
            setListener((CustomVoiceSelectActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping 0x1; only 0x2 drives listener attachment.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable CustomVoiceSelectActivity.ActionHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // 1 must match the variable id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags under the lock so that a concurrent setListener sets new
            // flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // The listeners are attached once and read this.mListener at click time, so changing
            // the listener needs no rebinding of clicks.
            this.saveButton.setOnClickListener(mSaveClickListener);
            this.voiceSubView.setOnClickListener(mSelectClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        CustomVoiceSelectActivity.ActionHandler listener = this.mListener;

        // A sourceId other than 1 or 2 is ignored, as is any click while the listener is null.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showTypeDialog();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.saveVoice();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener changed, 0x2L click listeners not yet attached
    public long mDirtyFlags = 0xffffffffffffffffL;
}
