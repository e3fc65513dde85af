/*
 * Connects the three tappable views of the experience bike position screen to a ProxyClick
 * handler. The constructor maps nine views, five by id and four by tag, passes eight to the
 * superclass and creates three ClickHandler listeners with source ids 1 to 3. onClick switches on
 * that id to call onRefresh, navigateToCar or onFindCar on whichever proxy is set when the click
 * happens. The listeners are attached only on passes that carry bit 0x2 from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class ExperienceBikePositionBinding extends ExperienceBikePositionActivityBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding tags get slots 4 to 8: map view, title, bottom action area, bottom
        // title and bottom time. Slots 0 to 3 hold the root, back image, second button and first
        // button.
        sViewsWithIds.put(R.id.bike_position_mapview, 4);
        sViewsWithIds.put(R.id.bike_position_title, 5);
        sViewsWithIds.put(R.id.bike_position_bottom_action, 6);
        sViewsWithIds.put(R.id.bike_position_bottom_title, 7);
        sViewsWithIds.put(R.id.bike_position_bottom_time, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public ExperienceBikePositionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 9 slots because the highest slot used is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExperienceBikePositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example slot 6 comes first and slot 1 is second to last.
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
        // Only the tag-located views have their tags cleared; the id-mapped ones are left as they
        // are.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.backImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        // All three callbacks exist before this, so the first pass attaches non-null listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is proxyClick; any other id is reported as not set.
        if (1 == variableId) {
            setProxyClick((com.solronix.auto.ui.experience.ExperienceBikePositionActivity.ProxyClick) variable);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Only ids 1 to 3 are handled; any other source id does nothing.
        switch(sourceId) {
            // Source id 1 belongs to mCallback1, which executeBindings sets on backImage.
            case 1: {
                // proxyClick::onRefresh()
                com.solronix.auto.ui.experience.ExperienceBikePositionActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                // The handler is read when the click happens, so a click made while no proxy is
                // set is ignored.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onRefresh();
                }
                break;
            }
            // Source id 2 belongs to mCallback2, which is set on secondButton.
            case 2: {
                // proxyClick::navigateToCar()
                com.solronix.auto.ui.experience.ExperienceBikePositionActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateToCar();
                }
                break;
            }
            // Source id 3 belongs to mCallback3, which is set on firstButton.
            case 3: {
                // proxyClick::onFindCar()
                com.solronix.auto.ui.experience.ExperienceBikePositionActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onFindCar();
                }
                break;
            }
        }
    }

    @Override
    public void setProxyClick(@Nullable com.solronix.auto.ui.experience.ExperienceBikePositionActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this rebind touches no view; clicks pick up the
            // new proxy directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a concurrent setter schedules a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The ids cross over: firstButton gets callback 3 and secondButton gets callback 2, while
        // backImage gets 1.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.firstButton.setOnClickListener(mCallback3);
                    this.secondButton.setOnClickListener(mCallback2);
                    this.backImage.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
