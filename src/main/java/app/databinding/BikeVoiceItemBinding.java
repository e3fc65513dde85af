/*
 * Binds a VoiceDefEntity to a list item: its voice name and voice text fill nameText and
 * priceText. Two ProgressButton views found by id are passed to the base class but get no bindings
 * here. setVoicePackage sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings redraws
 * both texts when either bit is set and clears them when the package is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solronix.auto.R;

public class BikeVoiceItemBinding extends BikeVoicePackageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the two buttons found by id. Slots 0 to 2, the root and the two
        // texts, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bike_voice_play, 3);
        sViewsWithIds.put(R.id.bike_voice_apple, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BikeVoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5 slots, one past the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BikeVoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order: slot 4, then 2, 1 and
        // 3.
        super(bindingComponent, root, 0
            , (com.solronix.auto.app.weight.bike.ProgressButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.solronix.auto.app.weight.bike.ProgressButton) bindings[3]
            );
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Initial full refresh. An item shown before setVoicePackage is called gets both texts set
        // from null, so they end up empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            // Any other id makes setVariable return false, and the package is left as it was.
            setVoicePackage((com.solronix.auto.data.model.bike.voice.VoiceDefEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoicePackage(@Nullable com.solronix.auto.data.model.bike.voice.VoiceDefEntity VoicePackage) {
        this.mVoicePackage = VoicePackage;
        synchronized(this) {
            // Bit 0x1 alone passes the combined 0x3 test in executeBindings, so a new package
            // redraws both texts.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a set during binding schedules a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.bike.voice.VoiceDefEntity voicePackage = mVoicePackage;
        java.lang.String voicePackageVoiceText = null;
        java.lang.String voicePackageVoiceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null package leaves both strings null, which clears both texts.
                if (voicePackage != null) {
                    // read voicePackage.voiceText
                    voicePackageVoiceText = voicePackage.getVoiceText();
                    // read voicePackage.voiceName
                    voicePackageVoiceName = voicePackage.getVoiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText takes voiceName and priceText takes voiceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voicePackageVoiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, voicePackageVoiceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicePackage
        flag 1 (0x2L): null
    flag mapping end*/
}
