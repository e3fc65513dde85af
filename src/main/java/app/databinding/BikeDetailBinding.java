/*
 * Drives the bike detail screen by binding a BikeInfoEntity and an ActionHandler to the views
 * declared in ActivityBikeDetailBinding. The constructor maps the layout's views into a 30-slot
 * array, hands them to the parent, and builds seven click listeners. Each listener calls back into
 * onClick with its own source id. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and attaches the listeners on a full invalidation, and
 * refreshes the bike name whenever the bike info or a full invalidation is pending. onClick reads
 * the current handler at click time, so the handler can be set or replaced after the listeners are
 * attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

public class BikeDetailBinding extends ActivityBikeDetailBinding implements callback.ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 29 of the bindings array. These are views reached only by id;
     * slots 0 to 8 are filled by mapBindings from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_detail_bike_network, 9);
        sViewsWithIds.put(R.id.bike_detail_residual_electricity_tip, 10);
        sViewsWithIds.put(R.id.bike_detail_residual_electricity, 11);
        sViewsWithIds.put(R.id.bike_detail_estimated_mileage_tip, 12);
        sViewsWithIds.put(R.id.bike_detail_estimated_mileage, 13);
        sViewsWithIds.put(R.id.bike_detail_bike_img, 14);
        sViewsWithIds.put(R.id.bike_detail_bike_status, 15);
        sViewsWithIds.put(R.id.bike_detail_action_layout, 16);
        sViewsWithIds.put(R.id.bike_detail_action_whistle_text, 17);
        sViewsWithIds.put(R.id.bike_detail_action_seat_cushion_text, 18);
        sViewsWithIds.put(R.id.bike_detail_action_fortify_text, 19);
        sViewsWithIds.put(R.id.bike_detail_lock, 20);
        sViewsWithIds.put(R.id.bike_detail_setting_title, 21);
        sViewsWithIds.put(R.id.bike_detail_setting_tip, 22);
        sViewsWithIds.put(R.id.bike_detail_key_title, 23);
        sViewsWithIds.put(R.id.bike_detail_key_tip, 24);
        sViewsWithIds.put(R.id.bike_detail_key_bind, 25);
        sViewsWithIds.put(R.id.bike_detail_key_bind_arrow, 26);
        sViewsWithIds.put(R.id.bike_detail_card_recycler, 27);
        sViewsWithIds.put(R.id.bike_detail_service_layout, 28);
        sViewsWithIds.put(R.id.bike_detail_service_recycler, 29);
    }
    /**
     * Click listeners for source ids 1 to 7. Each is a ClickHandler that forwards to onClick with
     * its id, so one switch serves every clickable view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public BikeDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 30 entries, one per slot index used in the
        // delegated constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public BikeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls one slot out of the bindings array in the order the parent constructor's
        // parameters expect. A slot index that does not match the view type would throw a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.solronix.auto.app.weight.bike.SlideToUnlockView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these nine views, so later lookups
        // do not mistake them for untouched tagged views.
        this.bikeDetailActionFortifyIcon.setTag(null);
        this.bikeDetailActionWhistleIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.bikeDetailSettingLayout.setTag(null);
        this.bikeDetailActionSeatCushionIcon.setTag(null);
        this.bikeDetailBikeBlueTooth.setTag(null);
        this.detailText.setTag(null);
        this.bikeName.setTag(null);
        this.bikeDetailKeyLayout.setTag(null);
        // Tags the root so the binding can later be recovered from that view.
        setRootTag(root);
        // Created after super so that this is fully set up as the callback target. The number
        // given is the sourceId that onClick switches on.
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback6 = new callback.ClickHandler(this, 6);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback7 = new callback.ClickHandler(this, 7);
        // Sets the full-invalidation bit so the first executeBindings attaches every listener and
        // writes the bike name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x8. 0x8 alone still
                // satisfies both the 0x8 and the 0x9 checks in executeBindings, so nothing is
                // lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before invalidateAll runs, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id: 2 is bike info, 1 is the handler, 4 is the view model. Any
        // other id returns false, so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setBikeInfo((com.solronix.auto.data.model.bike.BikeInfoEntity) variable);
        }
        else if (1 == variableId) {
            setHandler((com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solronix.auto.viewmodel.bike.BikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler dirty, but executeBindings tests no rule on 0x2 alone. The
            // handler is read in onClick at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBikeInfo(@Nullable com.solronix.auto.data.model.bike.BikeInfoEntity BikeInfo) {
        this.mBikeInfo = BikeInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rerun the bike name because 0x9 & 0x1 is
            // non-zero. The listeners are not reattached because 0x8 is clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solronix.auto.viewmodel.bike.BikeViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solronix.auto.data.model.bike.BikeInfoEntity bikeInfo = mBikeInfo;
        java.lang.String bikeInfoGetBikeModel = null;

        // 0x9 combines the bikeInfo bit 0x1 with the invalidate-all bit 0x8. For example, after
        // setBikeInfo only the flags are 0x1, and 0x1 & 0x9 = 0x1, so the model is read.
        if (((dirtyFlags & 0x9L) != 0)) {

            if ((dirtyFlags & 0x9L) != 0) {
                // read bikeInfo.bikeModel
                bikeInfoGetBikeModel = ((bikeInfo) != null) ? bikeInfo.getBikeModel() : null;
            }
        }
        // Only a full invalidation reattaches the listeners. Their targets never change, so
        // setting them once after invalidateAll is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bikeDetailActionFortifyIcon.setOnClickListener(mCallback5);
            this.bikeDetailActionWhistleIcon.setOnClickListener(mCallback3);
            this.detailText.setOnClickListener(mCallback1);
            this.bikeDetailSettingLayout.setOnClickListener(mCallback6);
            this.bikeDetailActionSeatCushionIcon.setOnClickListener(mCallback4);
            this.bikeDetailBikeBlueTooth.setOnClickListener(mCallback2);
            this.bikeDetailKeyLayout.setOnClickListener(mCallback7);
        }
        // A null bikeInfo leaves bikeInfoGetBikeModel null, so bikeName is set to a null text.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bikeName, bikeInfoGetBikeModel);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bikeInfo
        flag 1 (0x2L): handler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // sourceId is the number passed to each ClickHandler at construction: 1 detailText, 2 the
        // bluetooth icon, 3 the whistle icon, 4 the seat cushion icon, 5 the fortify icon, 6 the
        // setting layout, 7 the key layout. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // Reading mHandler at click time means a click made before setHandler, or after
                // setting null, is ignored instead of throwing.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.closePage();
                }
                break;
            }
            case 2: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // Same null guard for the bluetooth icon's action.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.queryConfig();
                }
                break;
            }
            case 3: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // The whistle icon's click goes to findBike only when a handler is present.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.findBike();
                }
                break;
            }
            case 4: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // The seat cushion icon maps to openLuggage under the same guard.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.openLuggage();
                }
                break;
            }
            case 5: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // The fortify icon toggles defense through the current handler.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.toggleDefense();
                }
                break;
            }
            case 6: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // The setting layout opens the config when a handler is set.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.openConfig();
                }
                break;
            }
            case 7: {
                // handler
                com.solronix.auto.ui.bike.BikeDetailActivity.ActionHandler handler = mHandler;
                // handler != null
                boolean handlerNotNull = false;



                // The key layout opens key management when a handler is set.
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {


                    handler.openKeyManage();
                }
                break;
            }
        }
    }
}
