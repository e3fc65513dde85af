/*
 * Binds one BikeAlarmEntity to a list item: alarmText shows the alarm's type, and timeText shows a
 * fixed label followed by its time. setAlarm stores the entity and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings redraws both texts when either bit is set. No field
 * of the entity is observed, so editing it in place does not refresh the item until setAlarm or
 * invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BikeAlarmItemBinding2 extends BikeAlarmItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public BikeAlarmItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3 slots: root at 0, alarmText at 1 and timeText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BikeAlarmItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.alarmText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The constructor calls this so the item is drawn once even if
                // no alarm is ever set.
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
        // Returns false for any id other than the alarm variable.
        if (2 == variableId) {
            setAlarm((com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity Alarm) {
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable alarm property it changed. The views are redrawn later
        // by the requested rebind.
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
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.bike.alarm.BikeAlarmEntity alarm = mAlarm;
        java.lang.String alarmTimeValue = null;
        java.lang.String alarmTime = null;
        java.lang.String alarmType = null;

        // The mask 0x3 covers both bits. After setAlarm alone the flags are 0x1, after
        // invalidateAll they are 0x2, and either case recomputes both strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null alarm both reads are skipped. alarmType stays null, so alarmText is
                // cleared, while the concatenation below turns the null time into the letters null
                // after the label.
                if (alarm != null) {
                    // read alarm.type
                    alarmType = alarm.getType();
                    // read alarm.time
                    alarmTime = alarm.getTime();
                }


                // label followed by alarm.time
                alarmTimeValue = "\u62a5\u8b66\u65f6\u95f4\uff1a" + alarmTime;
        }
        // Same mask as above, so values computed there are always applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmText, alarmType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, alarmTimeValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): null
    flag mapping end*/
}
