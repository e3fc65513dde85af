/*
 * Concrete binding for one operation record list item that shows a record's content and its time.
 * The constructor maps four views: it keeps the root and the second time text itself, and passes
 * the first text and the operation_record_type view to the parent. setRecord marks flag 0x1 and
 * requests a rebind. executeBindings then writes the content into timeText and a labelled time
 * into timeText2 whenever that flag or the invalidateAll flag 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.model.bike.record.OperationRecordEntity;

import text.TextFormatter;

public class OperationRecordBindingImpl extends ItemBikeOperationRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only index 3 needs an id lookup; indices 0 to 2 are the root and the two text views
        // bound below.
        sViewsWithIds.put(R.id.operation_record_type, 3);
    }
    // views
    @NonNull
    public final AppCompatTextView timeText2;
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public OperationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OperationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the parent's timeText, which executeBindings fills with the record
        // content, not a time.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText2 = (AppCompatTextView) bindings[2];
        this.timeText2.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2, replacing the initial -1, and schedules the first bind so both
        // texts are written even before a record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the record variable; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setRecord((OperationRecordEntity) variable);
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
    public void setRecord(@Nullable OperationRecordEntity record) {
        this.mRecord = record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String recordContent = null;
        String stringFormatRecordTime = null;
        String recordTime = null;

        // Reading and clearing the flags together under the lock means a concurrent setRecord
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OperationRecordEntity record = mRecord;
        // A null record leaves both content and time null, and the time text is still built with
        // its label prefix.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                // read record.content
                recordContent = record.getContent();
                // read record.time
                recordTime = record.getTime();
            }


            // read ("操作时间：") + (record.time)
            stringFormatRecordTime = TextFormatter.concat("操作时间：", recordTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, so the content and the time shown always
            // come from the same read of mRecord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText2, stringFormatRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null flag default
    flag mapping end*/
}
