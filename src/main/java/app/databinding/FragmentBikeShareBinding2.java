/*
 * Connects two controls of the bike share fragment to a proxy of share actions. The icon view's
 * click calls openPhoneBook, and the confirm button is wired through CustomBindAdapter.setOnClick
 * with a function-style callback whose handler here calls submitShare. The constructor maps eight
 * slots, passes the id-mapped views and the icon view to the superclass, builds both listeners and
 * calls invalidateAll() so the next executeBindings() attaches them. Both handlers read mProxy
 * when they fire, so swapping the proxy needs no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;
import com.solronix.auto.data.bindadapter.CustomBindAdapter;

public class FragmentBikeShareBinding2 extends FragmentBikeShareBinding implements callback.BindingFunctionListener.FunctionListener, callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final AppCompatButton confirmButton;
    @Nullable
    public final listener.BikeShareCallback dayClickCallback;
    @Nullable
    public final android.view.View.OnClickListener onRootClick;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from ids; slots 0 to 2 (root, icon view, confirm button) have no entry
        // here, hence eight slots in mapBindings.
        sViewsWithIds.put(R.id.bike_share_refresh_layout, 3);
        sViewsWithIds.put(R.id.bike_share_bottom_layout, 4);
        sViewsWithIds.put(R.id.bike_share_phone_input, 5);
        sViewsWithIds.put(R.id.bike_share_day_layout, 6);
        sViewsWithIds.put(R.id.bike_share_day_input, 7);
    }

    public FragmentBikeShareBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentBikeShareBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0  // localFieldCount=0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4] // R.id.bike_share_bottom_layout
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7] // R.id.bike_share_day_input
                , (android.widget.LinearLayout) bindings[6] // R.id.bike_share_day_layout
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5] // R.id.bike_share_phone_input
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3] // R.id.bike_share_refresh_layout
                );
        // iconView is set by the superclass from bindings[1]; this class keeps slot 0 as
        // rootLayout2 and slot 2 as confirmButton, clearing each tag mapBindings used.
        this.iconView.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        dayClickCallback = new callback.BindingFunctionListener(this, 2);
        onRootClick = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.bike.share.BikeShareFragment.ShareActions) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // if (dirtyFlags) != 0
        if ((dirtyFlagsLocal & 0b10L) != 0) {
            this.iconView.setOnClickListener(this.onRootClick);
            // The confirm button gets the function listener through the custom adapter rather than
            // a plain OnClickListener, which is the path by which submitShare can be reached.
            CustomBindAdapter.setOnClick(this.confirmButton, this.dayClickCallback);
        }
    }

    @Override
    public final kotlin.Unit onCallbackInvoke(int i) {
        // Does nothing when no proxy is set; the proxy is read into a local once so the check and
        // the call see the same object.
        com.solronix.auto.ui.bike.share.BikeShareFragment.ShareActions proxy = mProxy;
        // proxy != null
        boolean callbackJavaLangObjectNull = (proxy) != (null);
        if (callbackJavaLangObjectNull) {
            proxy.submitShare();
        }
        return null;
    }

    @Override
    public final void onClick(int i, android.view.View view) {
        // Icon view clicks land here; without a proxy they are dropped.
        com.solronix.auto.ui.bike.share.BikeShareFragment.ShareActions proxy = mProxy;
        // proxy != null
        boolean callbackJavaLangObjectNull = (proxy) != (null);
        if (callbackJavaLangObjectNull) {
            proxy.openPhoneBook();
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.bike.share.BikeShareFragment.ShareActions proxy) {
        mProxy = proxy;
        synchronized (this) {
            // Bit 0b1 marks the proxy; it has no effect in executeBindings(), which checks only the listener
            // bit.
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
