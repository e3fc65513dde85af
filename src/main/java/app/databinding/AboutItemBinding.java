/*
 * Binds one about-page row by copying an AboutActionEntity's title, description and arrow flag
 * into two text views and an arrow image under a LinearLayout root. Setting the entity through
 * setVariable or setAboutAction sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then writes all three views
 * when either bit is set. A null entity leaves both texts null and the arrow flag false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AboutItemBinding extends ItemAboutActionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mDescView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mArrowView;
    public AboutItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array by binding tag, since there are no
        // includes and no id map: slot 0 is the LinearLayout, 1 the title, 2 the description and 3
        // the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AboutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each captured view has its binding tag cleared once it is stored in a field.
        this.layout.setTag(null);
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mDescView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mDescView.setTag(null);
        this.mArrowView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mArrowView.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass fills the views
        // even before any entity is set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setAboutAction((com.solronix.auto.data.model.base.AboutActionEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 bit is dropped, but 0x2 alone still passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and field changes never trigger
        // a rebind.
        return false;
    }


    @Override
    public void setAboutAction(@Nullable com.solronix.auto.data.model.base.AboutActionEntity AboutAction) {
        this.mAboutAction = AboutAction;
        synchronized(this) {
            // OR keeps a pending 0x2 bit while marking the entity as changed.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutActionTitle = null;
        boolean aboutActionArrow = false;
        // The field is read once into a local so all three getters see the same entity.
        com.solronix.auto.data.model.base.AboutActionEntity aboutAction = mAboutAction;
        java.lang.String aboutActionDesc = null;

        // Mask 0x3 covers both bits; after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 is
        // 2, so the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (aboutAction != null) {
                    // read aboutAction.title
                    aboutActionTitle = aboutAction.getTitle();
                    // read aboutAction.arrow
                    aboutActionArrow = aboutAction.getArrow();
                    // read aboutAction.desc
                    aboutActionDesc = aboutAction.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, aboutActionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescView, aboutActionDesc);
            // The arrow flag goes to CustomBindAdapter.isVisible rather than a plain setVisibility
            // call.
            com.solronix.auto.data.bindadapter.CustomBindAdapter.isVisible(this.mArrowView, aboutActionArrow);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutAction
        flag 1 (0x2L): null
    flag mapping end*/
}
