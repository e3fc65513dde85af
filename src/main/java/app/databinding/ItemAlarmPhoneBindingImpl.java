/*
 * Concrete binding for the alarm-phone item. setPhone stores the number, marks bit 0x1 and
 * requests a rebind; executeBindings later copies the number into the text view held in slot 1.
 * Flag changes happen under the binding's lock, so a setter on one thread and a rebind on another
 * do not lose bits. executeBindings takes a snapshot of the flags and clears them in one step
 * before any view work.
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

import com.solronix.auto.R;

public class ItemAlarmPhoneBindingImpl extends ItemAlarmPhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 and 3 go to the parent's titleText and deleteButton. Slot 1 has no entry here;
    // mapBindings fills it from its binding tag, and it becomes titleText7.
    sViewsWithIds.put(R.id.bike_alarm_phone_title, 2);
    sViewsWithIds.put(R.id.bike_alarm_phone_del, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText7;

  // bit 0x1: phone changed, bit 0x2: full rebind requested
  public long dirtyFlags = -1L;

  public ItemAlarmPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, the bound text view and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAlarmPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText7 = (AppCompatTextView) bindings[1];
    // The tag is cleared after mapping because the view is now reached through this field.
    this.titleText7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id this binding uses for phone, the same value passed to notifyPropertyChanged. Any
    // other id returns false.
    if (2 == variableId) {
      setPhone((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners hear of the change right away, but the text view only updates in the next
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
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
      // Sets only bit 0x2 and drops a pending 0x1. This causes no loss, because executeBindings
      // tests both bits with the same mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // mPhone is read after the lock is released. A setPhone that races in sets bit 0x1 again, so
    // the newer value is bound on the next pass.
    String phone = this.mPhone;
    // Mask 0x3 covers both bits. Flags of 0x2 after invalidateAll, or 0x1 after setPhone, both
    // push the current phone into titleText7.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText7, phone);
    }
  }
}
