/*
 * Concrete binding for the bike voice screen: it maps ten views, builds three click listeners and
 * forwards clicks to a BikeVoiceActivity.ProxyClick set as a variable. executeBindings attaches
 * the listeners only when the full-rebind flag 0x2 is set, and invalidateAll sets it during
 * construction; replacing the proxy marks only flag 0x1. Because onClick reads mProxyClick at
 * click time, a new proxy takes effect without the listeners being reattached, and clicks that
 * arrive before any proxy is set are dropped. mDirtyFlags is read and written under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.solronix.auto.R;
import com.solronix.auto.ui.bike.voice.BikeVoiceActivity;

import callback.ClickHandler;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BikeVoiceBindingImpl extends ActivityBikeVoiceBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 9 of the bindings array; slots 0 to 3, the root and three
        // clickable views, are found through binding tags instead, which is why exactly those four
        // get setTag(null) below.
        sViewsWithIds.put(R.id.bike_voice_title, 4);
        sViewsWithIds.put(R.id.bike_voice_custom_title, 5);
        sViewsWithIds.put(R.id.bike_voice_custom_recycler, 6);
        sViewsWithIds.put(R.id.bike_voice_package_title, 7);
        sViewsWithIds.put(R.id.bike_voice_indicator, 8);
        sViewsWithIds.put(R.id.bike_voice_viewpager, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public BikeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 is the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BikeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (MagicIndicator) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TitleBar) bindings[4]
            , (ViewPager2) bindings[9]
            );
        // Clears the binding tags mapBindings used to find these views, so each view's tag is free
        // again.
        this.layoutFirst.setTag(null);
        this.bikeVoiceCustomManager.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Sets the flags to 0x2 and requests a rebind, so the first pass attaches the listeners.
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
        // Variable id 1 is proxyClick; a value of another type under that id throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setProxyClick((BikeVoiceActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable BikeVoiceActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        // Flag 0x1 records the proxy change, notifyPropertyChanged(1) informs property listeners,
        // and requestRebind schedules executeBindings.
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so flags set during the pass are
            // kept for the next one. Example: after construction and setProxyClick the word is
            // 0x3, and 0x3 & 0x2 is nonzero, so the listeners attach. A later setProxyClick leaves
            // 0x1, and 0x1 & 0x2 is zero, so the listeners stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutFirst.setOnClickListener(mCallback3);
            this.bikeVoiceCustomManager.setOnClickListener(mCallback1);
            this.layoutSecond.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the null check and the call use the same proxy.
        BikeVoiceActivity.ProxyClick proxyClick = this.mProxyClick;
        boolean hasProxyClick = (proxyClick) != (null);
        if (hasProxyClick) {
            // 1 toggles edit mode, 2 resets the voice and 3 adds a voice; any other sourceId does
            // nothing.
            switch(sourceId) {
                case 1: {
                    proxyClick.toggleEditMode();

                    break;
                }
                case 2: {
                    proxyClick.onResetVoice();

                    break;
                }
                case 3: {
                    proxyClick.onAddVoice();

                    break;
                }
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
