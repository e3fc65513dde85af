/*
 * Concrete data binding for a message row. It maps a root ConstraintLayout and three text views
 * (title, time, content), and fills them from a MessageEntity variable. setMessage stores the
 * entity, sets dirty bit 0x1, notifies property 2 and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings runs when either bit is set, reading title, content and createdTime from
 * the entity and writing them to the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.data.model.message.MessageEntity;

public class MessageItemBinding extends ItemMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 holds the root and slots 1 to 3 hold the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 fill the parent's three text-view fields in its parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // The root ConstraintLayout has no parent field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 0x2, which the 0x3 mask in executeBindings also accepts.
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
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No observed fields exist, so changes inside a MessageEntity do not refresh the row until
        // setMessage is called again.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the message variable. Any other id returns false.
            if (2 == variableId) {
                setMessage((MessageEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.solronix.auto.data.model.message.MessageEntity Message) {
        // The entity is stored before the bit is set, so the pass triggered below reads the new
        // value. Null is allowed.
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setMessage that arrives mid-pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solronix.auto.data.model.message.MessageEntity message = this.mMessage;
        java.lang.String MessageCreatedTime = null;
        java.lang.String MessageTitle = null;
        java.lang.String MessageContent = null;

        // The 0x3 mask covers both bits. Example: after construction the flags are 0x2, and 0x2 &
        // 0x3 is 2, so the values are read. After setMessage the flags are 0x1, and 0x1 & 0x3 is
        // 1, so they are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message, all three strings stay null and the three text views are
                // given null.
                if (message != null) {
                    // read message.title
                    MessageTitle = message.getTitle();
                    // read message.content
                    MessageContent = message.getContent();
                    // read message.createdTime
                    MessageCreatedTime = message.getCreatedTime();
                }
        }
        // Same mask as the read step. Reading every value first means the views are updated
        // together from one snapshot of the entity.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, MessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, MessageCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, MessageTitle);
        }
    }
}
