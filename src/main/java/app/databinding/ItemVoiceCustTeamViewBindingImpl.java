/*
 * Connects a voice item's layout to its VoiceDefEntity by writing the voice's name into nameView.
 * The other four views are only located, never written by this class. setVoice and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the lock, and if either bit was set it reads getVoiceName and applies the result.
 * setVariable routes variable id 2 to setVoice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVoiceCustTeamViewBindingImpl extends ItemVoiceCustTeamViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry in this table. nameView carries an expression, so mapBindings finds
        // it by its tag rather than by its id. The 6 passed to mapBindings sizes the array for
        // slots 0 to 5.
        sViewsWithIds.put(R.id.bike_voice_package_desc, 2);
        sViewsWithIds.put(R.id.bike_voice_play, 3);
        sViewsWithIds.put(R.id.bike_voice_apple, 4);
        sViewsWithIds.put(R.id.bike_voice_del, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoiceCustTeamViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVoiceCustTeamViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solronix.auto.app.weight.bike.ProgressButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solronix.auto.app.weight.bike.ProgressButton) bindings[3]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-rebind bit. It is assigned alone, replacing the all-ones
                // initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setVoice((com.solronix.auto.data.model.bike.voice.VoiceDefEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVoice(@Nullable com.solronix.auto.data.model.bike.voice.VoiceDefEntity Voice) {
        mVoice = Voice;
        synchronized(this) {
            // OR keeps any pending whole-rebind bit. For example, right after construction the
            // flags are 0x2, and setVoice turns them into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVoice that arrives during the
            // rest of this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voiceVoiceName = null;
        com.solronix.auto.data.model.bike.voice.VoiceDefEntity Voice = mVoice;

        // Mask 0x3 covers both the voice bit and the whole-rebind bit, so 0x1, 0x2 or 0x3 enters
        // this branch and 0 skips it. A null voice leaves the name null, and null is then passed
        // to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Voice != null) {
                    // read Voice.voiceName
                    voiceVoiceName = Voice.getVoiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, voiceVoiceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voice
        flag 1 (0x2L): null
    flag mapping end*/
}
