/*
 * Binds the OTA success screen. mapBindings fills three view slots; the constructor keeps the root
 * and the button and hands the image to the superclass. The button's listener is a ClickHandler
 * that calls back onClick here, which forwards to the current proxy's goToMain. setVariable with
 * id 1 sets that proxy. Dirty bit 0b10 means the listener still has to be attached, and bit 0b1
 * records a proxy change; executeBindings clears both but acts only on 0b10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

/**
 * Generated implementation for the OTA success layout; its button forwards clicks to the
 * BackToMainListener proxy.
 */
public class ActivityBikeOtaSuccessBinding2 extends ActivityBikeOtaSuccessBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView1;
    @Nullable
    public final android.view.View.OnClickListener onBackClick;
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * narrows the flags.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the button; the image takes slot 2.
        sViewsWithIds.put(R.id.bike_ota_logo, 2);
    }

    public ActivityBikeOtaSuccessBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityBikeOtaSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        onBackClick = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.bike.ota.BikeOTASuccessActivity.BackToMainListener) value);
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
            // Assignment rather than OR replaces a pending proxy bit. Nothing is lost, because
            // executeBindings never tests 0b1.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding marks a fresh pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only an invalidated pass attaches the listener. A later proxy change needs no rebind,
        // because onClick reads the proxy at click time.
        if ((dirtyFlagsLocal & 0b10L) != 0) {
            this.mboundView1.setOnClickListener(this.onBackClick);
        }
    }

    @Override
    public final void onClick(int i, android.view.View view) {
        // The proxy is read once, so a concurrent setProxy(null) between the check and the call
        // cannot cause a null dereference.
        com.solronix.auto.ui.bike.ota.BikeOTASuccessActivity.BackToMainListener proxy = mProxy;
        if (proxy != null) {
            proxy.goToMain();
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.bike.ota.BikeOTASuccessActivity.BackToMainListener proxy) {
        mProxy = proxy;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        // This is the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
