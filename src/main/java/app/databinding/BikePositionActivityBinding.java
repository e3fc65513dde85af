/*
 * Binds the bike-position screen: it maps the layout's views into the typed fields of
 * BikePositionBinding, wires three buttons to a BikeActions object held in mViewModel, and tracks
 * pending work in dirtyFlags. Bit 0x2 is set by invalidateAll, which the constructor calls, and it
 * is the only bit executeBindings acts on, by attaching the listeners; bit 0x1 is set when the
 * view model changes. Each listener is a ClickHandler built with a numeric id, and onClick
 * switches on that id and reads mViewModel at click time, so a view model set after binding is
 * still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solronix.auto.R;
import callback.ClickHandler;

public class BikePositionActivityBinding extends BikePositionBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids without binding expressions fill slots 4 to 8 of the array mapBindings returns; slots 0
     * to 3 hold the root and the three clickable views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.bike_position_mapview, 4);
        viewsWithIds.put(R.id.bike_position_title, 5);
        viewsWithIds.put(R.id.bike_position_bottom_action, 6);
        viewsWithIds.put(R.id.bike_position_bottom_title, 7);
        viewsWithIds.put(R.id.bike_position_bottom_time, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;
    public BikePositionActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: five ids from viewsWithIds plus the root and the three clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public BikePositionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.amap.api.maps2d.MapView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        // Clears the tags that were used to locate these views, then tags the root with this
        // binding.
        this.btnStart.setTag(null);
        this.btnEnd.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickHandler(this, 2);
        thirdClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        // The listeners already exist at this point, so the first executeBindings attaches real
        // objects rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does
                // nothing for 0x1, so no work is lost.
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
        // Only variable id 1 is accepted; an object that is not a BikeActions makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.solronix.auto.ui.bike.position.BikePositionActivity.BikeActions) variable);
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
    public void setViewModel(@Nullable com.solronix.auto.ui.bike.position.BikePositionActivity.BikeActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind finds only bit 0x1 and changes no view; the new object still takes effect
        // because onClick reads mViewModel on each click.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ClickHandler ids: 1 is ivBack and calls refresh, 2 is btnEnd and
        // calls navigate, 3 is btnStart and calls findBike. A null view model turns the click into
        // a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.solronix.auto.ui.bike.position.BikePositionActivity.BikeActions viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate();
                }
                break;
            }
            case 3: {
                // viewModel
                com.solronix.auto.ui.bike.position.BikePositionActivity.BikeActions viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.findBike();
                }
                break;
            }
            case 1: {
                // viewModel
                com.solronix.auto.ui.bike.position.BikePositionActivity.BikeActions viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refresh();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are touched outside it; a
        // setter that runs meanwhile sets a fresh bit and requests another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnStart.setOnClickListener(this.thirdClickListener);
            this.btnEnd.setOnClickListener(this.secondClickListener);
            this.ivBack.setOnClickListener(this.firstClickListener);
        }
    }
}
