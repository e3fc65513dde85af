/*
 * Binds the sound-recording screen: it maps twelve views into the fields of RecordSoundBinding and
 * sends clicks on the progress circle, the reset view and the save view to a
 * RecordSoundActivity.ClickHandler kept in mViewModel. invalidateAll sets dirty bit 0x2, which
 * executeBindings turns into attaching three listeners, while setViewModel sets bit 0x1, which
 * changes no view. Each listener is a callback.ClickHandler built with an id, and onClick switches
 * on that id and calls the matching method on the current mViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;
import callback.ClickHandler;

public class RecordSoundActivityBinding extends RecordSoundBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eight ids without binding expressions take slots 4 to 11; slots 0 to 3 are the root
     * ConstraintLayout, circleProgress, reset and save.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.image, 5);
        viewsWithIds.put(R.id.progress_layout, 6);
        viewsWithIds.put(R.id.progress_icon, 7);
        viewsWithIds.put(R.id.time, 8);
        viewsWithIds.put(R.id.progress_text, 9);
        viewsWithIds.put(R.id.reset_text, 10);
        viewsWithIds.put(R.id.save_text, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The listener numbers are the ids that onClick switches on: 1 is the record button, 2 is
     * reset and 3 is save.
     */
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener1;
    @Nullable
    public final android.view.View.OnClickListener listener2;
    public long dirtyFlags = -1L;
    public RecordSoundActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in all: the root, the three clickable views and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public RecordSoundActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.solronix.auto.app.weight.view.CircleProgressView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the four views with expressions, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.circleProgress.setTag(null);
        this.reset.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        listener3 = new ClickHandler(this, 3);
        listener1 = new ClickHandler(this, 1);
        listener2 = new ClickHandler(this, 2);
        // invalidateAll runs after the listeners exist, so the first pass attaches them rather
        // than null.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Two types share the name ClickHandler: this cast is to the nested
            // RecordSoundActivity.ClickHandler, which receives the clicks, not to
            // callback.ClickHandler, which is the listener.
            setViewModel((com.solronix.auto.ui.bike.voice.RecordSoundActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.solronix.auto.ui.bike.voice.RecordSoundActivity.ClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Bit 0x1 leads to no view update; the new handler is still used because onClick reads
        // mViewModel on each click.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is circleProgress and calls onRecordButtonClick, 2 is reset and calls onResetClick, 3
        // is save and calls onSaveClick; with a null mViewModel the click does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.solronix.auto.ui.bike.voice.RecordSoundActivity.ClickHandler viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.solronix.auto.ui.bike.voice.RecordSoundActivity.ClickHandler viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecordButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.solronix.auto.ui.bike.voice.RecordSoundActivity.ClickHandler viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResetClick();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then touch the views outside it, so a concurrent setter's
        // bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches listeners; because they read mViewModel at click
        // time, a view model change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.circleProgress.setOnClickListener(this.listener1);
            this.reset.setOnClickListener(this.listener2);
            this.save.setOnClickListener(this.listener3);
        }
    }
}
