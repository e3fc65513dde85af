/*
 * Binding for the QR code scanning screen: a click on qrcodeImage calls toggleFlashlight on the
 * bound SwipeQrcodeActivity.FlashlightHelper. setQrcodeHandler stores the helper and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Only bit 0x2 makes executeBindings attach the listener.
 * Because onClick reads mQrcodeHandler at click time, a helper set or replaced after the first
 * bind takes effect without another rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solronix.auto.R;

import callback.ClickHandler;

public class SwipeQrcodeBinding2 extends SwipeQrcodeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FrameLayout and title bar are found by id into slots 2 and 3. The root and
        // qrcodeImage sit in slots 0 and 1 and are found by tag.
        sViewsWithIds.put(R.id.swipe_qrcode_root_layout, 2);
        sViewsWithIds.put(R.id.swipe_qrcode_root_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SwipeQrcodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 4 slots, one past the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SwipeQrcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.qrcodeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so the listener exists before the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id, and the current helper stays in place.
        if (1 == variableId) {
            setQrcodeHandler((com.solronix.auto.ui.swipe.SwipeQrcodeActivity.FlashlightHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQrcodeHandler(@Nullable com.solronix.auto.ui.swipe.SwipeQrcodeActivity.FlashlightHelper QrcodeHandler) {
        this.mQrcodeHandler = QrcodeHandler;
        synchronized(this) {
            // Sets only the handler bit. The listener already on the image sees the new field on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Attaches only on a full refresh, which the constructor's invalidateAll guarantees for
        // the first bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.qrcodeImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // qrcodeHandler
        com.solronix.auto.ui.swipe.SwipeQrcodeActivity.FlashlightHelper qrcodeHandler = mQrcodeHandler;
        // qrcodeHandler != null
        boolean qrcodeHandlerJavaLangObjectNull = false;



        qrcodeHandlerJavaLangObjectNull = (qrcodeHandler) != (null);
        if (qrcodeHandlerJavaLangObjectNull) {

            // Skipped while no helper is set, so clicks before then do nothing.
            qrcodeHandler.toggleFlashlight();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrcodeHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
