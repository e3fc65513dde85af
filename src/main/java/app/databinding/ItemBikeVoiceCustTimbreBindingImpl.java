/*
 * Concrete binding for the timbre item. It maps four views into slots and reserves one observable
 * slot for the timbre entity. Change events for that slot go through onFieldChange to
 * onTimbreChanged, which sets bit 0x1. setTimbre here only stores the entity, and executeBindings
 * resets the dirty flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.voice.VoiceTimbreEntity;

public class ItemBikeVoiceCustTimbreBindingImpl extends ItemBikeVoiceCustTimbreBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 are the image, the selection image and the text; slot 0 is the root.
    sViewsWithIds.put(R.id.bike_voice_cust_timbre_img, 1);
    sViewsWithIds.put(R.id.bike_voice_cust_timbre_select, 2);
    sViewsWithIds.put(R.id.bike_voice_cust_timbre_content, 3);
  }

  public long dirtyFlags = -1L;

  public ItemBikeVoiceCustTimbreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemBikeVoiceCustTimbreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, id 0, which onFieldChange switches on.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        );
    // The parent constructor has just assigned rootLayout from slot 0, so it is set here and its
    // binding tag can be cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the timbre. Any other slot returns false, which tells the library no rebind
    // is needed.
    switch (localFieldId) {
      case 0 :
        return onTimbreChanged((VoiceTimbreEntity) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is this binding's id for the timbre variable; other ids return false.
    if (3 == variableId) {
      setTimbre((VoiceTimbreEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimbre(@Nullable VoiceTimbreEntity Timbre) {
    this.mTimbre = Timbre;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, above the 0x1 bit that onTimbreChanged sets.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * fieldId 0 is the all-properties id. Only that case marks dirty and returns true; a change to
   * any single named property returns false and schedules nothing.
   */
  public final boolean onTimbreChanged(VoiceTimbreEntity Timbre, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
