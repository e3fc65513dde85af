/*
 * Binds the experience bike detail screen: it maps forty views into the fields of
 * ExperienceBikeDetailBinding and routes clicks on eight of them to a ProxyClick object.
 * setProxyClick stores the ProxyClick and marks dirty bit 0x1, while invalidateAll sets bit 0x4;
 * executeBindings acts only on 0x4, by attaching the eight listeners. Each listener is a
 * ClickHandler built with a numeric id, and onClick switches on that id and calls the matching
 * ProxyClick method, reading mProxyClick at click time. A BikeDetailViewModel can be stored
 * through setViewModel, but no binding here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solronix.auto.R;
import callback.ClickHandler;

public class ExperienceBikeDetailBinding2 extends ExperienceBikeDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Thirty-one ids without binding expressions fill slots 9 to 39; slots 0 to 8 hold the
     * SmartRefreshLayout root and the eight clickable views.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.bike_detail_bike_model, 9);
        viewsWithIds.put(R.id.bike_detail_bike_network, 10);
        viewsWithIds.put(R.id.bike_detail_bike_blue_tooth, 11);
        viewsWithIds.put(R.id.bike_detail_residual_electricity_tip, 12);
        viewsWithIds.put(R.id.bike_detail_residual_electricity, 13);
        viewsWithIds.put(R.id.bike_detail_estimated_mileage_tip, 14);
        viewsWithIds.put(R.id.bike_detail_estimated_mileage, 15);
        viewsWithIds.put(R.id.bike_detail_bike_img, 16);
        viewsWithIds.put(R.id.bike_detail_bike_status, 17);
        viewsWithIds.put(R.id.bike_detail_action_layout, 18);
        viewsWithIds.put(R.id.bike_detail_action_whistle_text, 19);
        viewsWithIds.put(R.id.bike_detail_action_seat_cushion_text, 20);
        viewsWithIds.put(R.id.bike_detail_action_fortify_text, 21);
        viewsWithIds.put(R.id.bike_detail_lock, 22);
        viewsWithIds.put(R.id.bike_detail_setting_title, 23);
        viewsWithIds.put(R.id.bike_detail_setting_tip, 24);
        viewsWithIds.put(R.id.bike_detail_key_title, 25);
        viewsWithIds.put(R.id.bike_detail_key_tip, 26);
        viewsWithIds.put(R.id.bike_detail_key_bind, 27);
        viewsWithIds.put(R.id.bike_detail_key_bind_arrow, 28);
        viewsWithIds.put(R.id.bike_detail_addres_layout, 29);
        viewsWithIds.put(R.id.bike_detail_position_title, 30);
        viewsWithIds.put(R.id.bike_detail_position_content, 31);
        viewsWithIds.put(R.id.bike_detail_address_space, 32);
        viewsWithIds.put(R.id.bike_detail_trajectory_title, 33);
        viewsWithIds.put(R.id.bike_detail_mileage_text, 34);
        viewsWithIds.put(R.id.bike_detail_mileage_tip, 35);
        viewsWithIds.put(R.id.bike_detail_letout_tip, 36);
        viewsWithIds.put(R.id.bike_detail_letout_text, 37);
        viewsWithIds.put(R.id.bike_detail_service_layout, 38);
        viewsWithIds.put(R.id.bike_detail_service_recycler, 39);
    }
    /**
     * Eight listeners, one for each clickable view; the number in each name is the id given to its
     * ClickHandler and the case that onClick handles.
     */
    @Nullable
    public final android.view.View.OnClickListener proxyListener5;
    @Nullable
    public final android.view.View.OnClickListener proxyListener6;
    @Nullable
    public final android.view.View.OnClickListener proxyListener1;
    @Nullable
    public final android.view.View.OnClickListener proxyListener7;
    @Nullable
    public final android.view.View.OnClickListener proxyListener2;
    @Nullable
    public final android.view.View.OnClickListener proxyListener8;
    @Nullable
    public final android.view.View.OnClickListener proxyListener4;
    @Nullable
    public final android.view.View.OnClickListener proxyListener3;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;
    public ExperienceBikeDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots in all: the root, the eight clickable views and the thirty-one ids listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewsWithIds));
    }
    public ExperienceBikeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast hands one slot to the parent constructor. The sequence must follow that
        // constructor's parameter order, because the slot index, not the field name, decides which
        // view lands in which field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.solronix.auto.app.weight.bike.SlideToUnlockView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            );
        // Clears the lookup tags on the root and the eight clickable views, then tags the root
        // with this binding.
        this.bikeDetailActionFortifyIcon.setTag(null);
        this.ivRide.setTag(null);
        this.ivEnd.setTag(null);
        this.tvPrice.setTag(null);
        this.clTop.setTag(null);
        this.clBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.clEmpty.setTag(null);
        this.clExtra.setTag(null);
        setRootTag(root);
        // listeners
        proxyListener5 = new ClickHandler(this, 5);
        proxyListener6 = new ClickHandler(this, 6);
        proxyListener1 = new ClickHandler(this, 1);
        proxyListener7 = new ClickHandler(this, 7);
        proxyListener2 = new ClickHandler(this, 2);
        proxyListener8 = new ClickHandler(this, 8);
        proxyListener4 = new ClickHandler(this, 4);
        proxyListener3 = new ClickHandler(this, 3);
        // All eight listeners are created before this call, so the pass it triggers attaches them
        // rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and so drops a pending 0x1; nothing in executeBindings reads 0x1, so
                // no work is lost.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including 0x1, which executeBindings treats as no
            // change to the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setProxyClick and id 4 to setViewModel; every other id is reported as not
        // set. An object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setProxyClick((com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewModel((viewmodel.BikeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // The binding is built with zero local fields (the 0 passed to the parent), so there is
        // nothing to observe and this always returns false.
        return false;
    }

    @Override
    public void setProxyClick(@Nullable com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind finds only bit 0x1 and changes no view; the new ProxyClick takes effect
        // because onClick reads mProxyClick on each click.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodel.BikeDetailViewModel ViewModel) {
        // Only stores the reference; no dirty bit, property notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Id, view and action: 1 tvPrice onBack, 2 ivEnd onFindCar, 3 ivRide openCushion, 4
        // bikeDetailActionFortifyIcon onFortify, 5 clEmpty onOpenPosition, 6 clTop
        // onOpenTrajectory, 7 clBottom onOpenConfig, 8 clExtra onFunctionUnavailable.
        switch(sourceId) {
            case 5: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // A null ProxyClick, as before setProxyClick has been called, makes every case a
                // silent no-op.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onOpenPosition();
                }
                break;
            }
            // Reached from clTop through proxyListener6, with the same null guard.
            case 6: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onOpenTrajectory();
                }
                break;
            }
            // Reached from tvPrice through proxyListener1.
            case 1: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onBack();
                }
                break;
            }
            // Reached from clBottom through proxyListener7.
            case 7: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onOpenConfig();
                }
                break;
            }
            // Reached from ivEnd through proxyListener2.
            case 2: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onFindCar();
                }
                break;
            }
            // Reached from clExtra through proxyListener8.
            case 8: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onFunctionUnavailable();
                }
                break;
            }
            // Reached from bikeDetailActionFortifyIcon through proxyListener4.
            case 4: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onFortify();
                }
                break;
            }
            // Reached from ivRide through proxyListener3.
            case 3: {
                // proxyClick
                com.solronix.auto.ui.experience.ExperienceBikeDetailActivity.ProxyClick proxyClick = this.mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openCushion();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are touched outside it,
        // so a setter that runs during the pass queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With only 0x1 pending, this block is skipped, so the listeners are set once for each
        // invalidateAll and not on every setProxyClick.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener numbers do not follow view order: fortify icon 4, ivRide 3, ivEnd 2,
            // tvPrice 1, clTop 6, clBottom 7, clEmpty 5, clExtra 8.
            this.bikeDetailActionFortifyIcon.setOnClickListener(this.proxyListener4);
            this.ivRide.setOnClickListener(this.proxyListener3);
            this.ivEnd.setOnClickListener(this.proxyListener2);
            this.tvPrice.setOnClickListener(this.proxyListener1);
            this.clTop.setOnClickListener(this.proxyListener6);
            this.clBottom.setOnClickListener(this.proxyListener7);
            this.clEmpty.setOnClickListener(this.proxyListener5);
            this.clExtra.setOnClickListener(this.proxyListener8);
        }
    }
}
