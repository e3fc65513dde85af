/*
 * Binds the voice customization screen, whose seventeen view slots come from mapBindings: slots 0
 * to 5 are tagged views and slots 6 to 16 are found by id. The constructor builds five click
 * listeners once, each carrying a source id, and executeBindings attaches them only when bit 2 is
 * set, which happens through invalidateAll. A click reaches onClick with that id, which reads the
 * current VoiceActions at click time and calls the matching action, so replacing the actions
 * object needs no re-wiring. setVoiceCustomization sets bit 1 and requests a rebind, but bit 1
 * changes no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.CustomSeekBar;
import com.solronix.auto.ui.bike.voice.BikeVoiceCustomizationActivity;

public class BikeVoiceCustomizationBinding extends ActivityBikeVoiceCustomizationBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot number above the six tagged slots, so this table fixes the index
        // passed to each cast below.
        viewsWithIds.put(R.id.bike_voice_cust_name, 6);
        viewsWithIds.put(R.id.bike_voice_cust_content, 7);
        viewsWithIds.put(R.id.bike_voice_cust_timbre_recycler, 8);
        viewsWithIds.put(R.id.bike_voice_cust_set_title, 9);
        viewsWithIds.put(R.id.bike_boice_cust_pace_icon, 10);
        viewsWithIds.put(R.id.bike_boice_cust_pace_tip, 11);
        viewsWithIds.put(R.id.bike_boice_cust_pace_seek_bar, 12);
        viewsWithIds.put(R.id.bike_boice_cust_volume_icon, 13);
        viewsWithIds.put(R.id.bike_boice_cust_volume_tip, 14);
        viewsWithIds.put(R.id.bike_boice_cust_volume_seek_bar, 15);
        viewsWithIds.put(R.id.bike_voice_cust_action_layout, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton okButton;

    @Nullable
    public final View.OnClickListener cancelListener;

    @Nullable
    public final View.OnClickListener okListener;

    @Nullable
    public final View.OnClickListener timbreListener;

    @Nullable
    public final View.OnClickListener paceListener;

    @Nullable
    public final View.OnClickListener volumeListener;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets the mask to
     * 2.
     */
    public long dirtyFlags = -1L;

    public BikeVoiceCustomizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16, one more than the highest slot in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public BikeVoiceCustomizationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen base-class views are passed in the base constructor's parameter order, not in
        // slot order, so reordering these casts breaks the field mapping.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10]
                , (CustomSeekBar) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (CustomSeekBar) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (LinearLayout) bindings[16]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatButton) bindings[5]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (ImageView) bindings[2]
        );

        // Each tagged view has its binding tag cleared once it has been captured.
        bikeVoiceCustSubmit.setTag(null);

        tipText.setTag(null);

        closeIcon.setTag(null);

        // The root and the two buttons have no base-class fields, so this subclass keeps them
        // itself.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        cancelButton = (AppCompatButton) bindings[3];
        cancelButton.setTag(null);

        okButton = (AppCompatButton) bindings[4];
        okButton.setTag(null);

        setRootTag(root);

        // Each listener's id equals the slot of the view it is attached to in executeBindings: the
        // slot 5 submit view gets id 5, the slot 1 tip text id 1, the slot 2 close icon id 2, the
        // slot 3 cancel button id 3 and the slot 4 ok button id 4.
        cancelListener = new ClickHandler(this, 5);

        okListener = new ClickHandler(this, 3);

        timbreListener = new ClickHandler(this, 4);

        paceListener = new ClickHandler(this, 1);

        volumeListener = new ClickHandler(this, 2);

        // Sets bit 2 so the first executeBindings attaches all listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; it must be a VoiceActions, or the cast throws
        // ClassCastException.
        if (1 == variableId) {

            setVoiceCustomization((BikeVoiceCustomizationActivity.VoiceActions) variable);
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
        // No observable fields are registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Example: tapping cancelButton fires the listener with id 3, which lands in case 3 and
        // calls playPreview; ids 1 and 2 both open the voice type dialog.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // voiceCustomization
                BikeVoiceCustomizationActivity.VoiceActions voiceCustomization = this.mVoiceCustomization;
                // voiceCustomization != null
                boolean voiceCustomizationJavaLangObjectNull = false;



                voiceCustomizationJavaLangObjectNull = (voiceCustomization) != (null);
                // A click before setVoiceCustomization, or after the actions are set to null, does
                // nothing.
                if (voiceCustomizationJavaLangObjectNull) {

                    voiceCustomization.showVoiceTypeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // voiceCustomization
                BikeVoiceCustomizationActivity.VoiceActions voiceCustomization = this.mVoiceCustomization;
                // voiceCustomization != null
                boolean voiceCustomizationJavaLangObjectNull = false;



                voiceCustomizationJavaLangObjectNull = (voiceCustomization) != (null);
                if (voiceCustomizationJavaLangObjectNull) {

                    voiceCustomization.showVoiceTypeDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // voiceCustomization
                BikeVoiceCustomizationActivity.VoiceActions voiceCustomization = this.mVoiceCustomization;
                // voiceCustomization != null
                boolean voiceCustomizationJavaLangObjectNull = false;



                voiceCustomizationJavaLangObjectNull = (voiceCustomization) != (null);
                if (voiceCustomizationJavaLangObjectNull) {

                    voiceCustomization.playPreview();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // voiceCustomization
                BikeVoiceCustomizationActivity.VoiceActions voiceCustomization = this.mVoiceCustomization;
                // voiceCustomization != null
                boolean voiceCustomizationJavaLangObjectNull = false;



                voiceCustomizationJavaLangObjectNull = (voiceCustomization) != (null);
                if (voiceCustomizationJavaLangObjectNull) {

                    // Reached from okButton at slot 4.
                    voiceCustomization.updateCustomVoice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // voiceCustomization
                BikeVoiceCustomizationActivity.VoiceActions voiceCustomization = this.mVoiceCustomization;
                // voiceCustomization != null
                boolean voiceCustomizationJavaLangObjectNull = false;



                voiceCustomizationJavaLangObjectNull = (voiceCustomization) != (null);
                if (voiceCustomizationJavaLangObjectNull) {

                    // Reached from the submit view at slot 5.
                    voiceCustomization.createCustomVoice();
                }
                break;
            }
        }
    }

    @Override
    public void setVoiceCustomization(@Nullable BikeVoiceCustomizationActivity.VoiceActions VoiceCustomization) {
        this.mVoiceCustomization = VoiceCustomization;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules a rebind;
        // with only bit 1 set, executeBindings attaches no listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Only a full invalidation sets bit 2; a later setVoiceCustomization alone sets bit 1 and
        // skips this block.
        if ((dirtyFlags & 2L) != 0) {


            this.bikeVoiceCustSubmit.setOnClickListener(this.cancelListener);


            this.tipText.setOnClickListener(this.paceListener);


            this.closeIcon.setOnClickListener(this.volumeListener);


            this.cancelButton.setOnClickListener(this.okListener);


            this.okButton.setOnClickListener(this.timbreListener);
        }
    }

}
