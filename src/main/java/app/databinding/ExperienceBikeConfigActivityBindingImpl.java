/*
 * Concrete binding for the experience bike config screen. It maps 31 view slots and builds nine
 * ClickHandler listeners, each with a fixed source id, and attaches them to nine views on a full
 * rebind. A click comes back through onClick(sourceId), which calls the matching method on the
 * ProxyClick in mProxy at that moment. The proxy is set through setVariable with id 1 or through
 * setProxy. Two dirty bits are used: 0x2 from invalidateAll means full rebind, and 0x1 from
 * setProxy means the proxy changed. Only 0x2 leads to work in executeBindings. Because clicks read
 * mProxy when they happen, a new proxy takes effect without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solronix.auto.R;

import callback.ClickHandler;

public class ExperienceBikeConfigActivityBindingImpl extends ActivityExperienceBikeConfigBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 10 through 30. Slots 0 through 9 are absent here. They include the
        // refresh layout, lockText and the clickable views whose tags the constructor clears.
        sViewsWithIds.put(R.id.bike_config_shake, 10);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_switch, 11);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_title, 12);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_value, 13);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_arrow, 14);
        sViewsWithIds.put(R.id.bike_config_volume_seek_var, 15);
        sViewsWithIds.put(R.id.bike_config_bike_alarm, 16);
        sViewsWithIds.put(R.id.bike_config_app_alarm, 17);
        sViewsWithIds.put(R.id.bike_config_speed_voice, 18);
        sViewsWithIds.put(R.id.bike_config_power_level, 19);
        sViewsWithIds.put(R.id.bike_config_power_level_refresh_icon, 20);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_switch, 21);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_title, 22);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_value, 23);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_arrow, 24);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_title, 25);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_value, 26);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_arrow, 27);
        sViewsWithIds.put(R.id.bike_config_blue_key_battery_layout, 28);
        sViewsWithIds.put(R.id.bike_config_blue_key_battery, 29);
        sViewsWithIds.put(R.id.bike_config_lock_motor_signal, 30);
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView lockText;
    /**
     * Each mCallback field is a ClickHandler that reports back to this binding with the source id
     * fixed in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ExperienceBikeConfigActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: slots 0 through 30, with 0 being the SmartRefreshLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ExperienceBikeConfigActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the ActivityExperienceBikeConfigBinding constructor. The slot
        // index in each cast decides which view lands in which superclass field.
        super(bindingComponent, root, 0
            , (com.solronix.auto.app.weight.view.TextSubView) bindings[2]
            , (com.solronix.auto.app.weight.view.TextSwitchView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solronix.auto.app.weight.view.TextSwitchView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.solronix.auto.app.weight.view.TextSubView) bindings[3]
            , (com.solronix.auto.app.weight.view.TextSwitchView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.solronix.auto.app.weight.view.TextSubView) bindings[7]
            , (com.solronix.auto.app.weight.view.TextRadioView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.solronix.auto.app.weight.view.TextSwitchView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.solronix.auto.app.weight.view.TextSubView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.solronix.auto.app.weight.view.TextSwitchView) bindings[10]
            , (com.solronix.auto.app.weight.view.TextRadioView) bindings[18]
            , (com.solronix.auto.app.weight.bike.CustomSeekBar) bindings[15]
            );
        this.textSubView1.setTag(null);
        this.bikeConfigAutoLockTimeLayout.setTag(null);
        this.textSubView2.setTag(null);
        this.textSubView3.setTag(null);
        this.bikeConfigLowPowerReminderSizeLayout.setTag(null);
        this.bikeConfigLowPowerReminderTimeLayout.setTag(null);
        this.textSubView4.setTag(null);
        this.hintText3.setTag(null);
        this.refreshLayout.setTag(null);
        // Slot 9 is kept in this class rather than passed to the superclass.
        this.lockText = (android.widget.TextView) bindings[9];
        this.lockText.setTag(null);
        setRootTag(root);
        // The second argument is the source id checked in onClick. The field suffix does
        // not match the id, for example mCallback5 carries id 8 (onDisabledFeature).
        mCallback5 = new callback.ClickHandler(this, 8);
        // Resulting routes: mCallback6 id 1 onAutoLockTime, mCallback7 id 2 onUnsupportedFeature,
        // mCallback2 id 3 onRestrictedFeature, mCallback3 id 4 onRefreshPower, mCallback8 id 5
        // onLowBatteryReminderSize, mCallback9 id 6 onLowBatteryReminderTime, mCallback4 id 7
        // onHallValueCalibration, mCallback1 id 9 onUnBindBike.
        mCallback9 = new callback.ClickHandler(this, 6);
        mCallback3 = new callback.ClickHandler(this, 4);
        mCallback7 = new callback.ClickHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 9);
        mCallback4 = new callback.ClickHandler(this, 7);
        mCallback8 = new callback.ClickHandler(this, 5);
        mCallback2 = new callback.ClickHandler(this, 3);
        mCallback6 = new callback.ClickHandler(this, 1);
        // Called after every callback is assigned, so the full rebind it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Any pending 0x1 proxy bit is dropped, which costs nothing
            // because executeBindings acts only on 0x2.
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
        // Id 1 is the proxy variable, the same id setProxy reports through notifyPropertyChanged.
        // Any other id returns false. An object of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setProxy((com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Source ids 1 to 9 match the ClickHandler ids set in the constructor. Any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // Copying mProxy into a local reads it once. A click that arrives before any proxy
                // is set does nothing.
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onAutoLockTime();
                }
                break;
            }
            case 2: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onUnsupportedFeature();
                }
                break;
            }
            case 3: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onRestrictedFeature();
                }
                break;
            }
            case 4: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onRefreshPower();
                }
                break;
            }
            case 5: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onLowBatteryReminderSize();
                }
                break;
            }
            case 6: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onLowBatteryReminderTime();
                }
                break;
            }
            case 7: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onHallValueCalibration();
                }
                break;
            }
            case 8: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onDisabledFeature();
                }
                break;
            }
            case 9: {
                com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.onUnBindBike();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setProxy(@Nullable com.solronix.auto.ui.experience.ExperienceBikeConfigActivity.ProxyClick Proxy) {
        // The field is stored before the flag and the notification, so observers reading getProxy
        // see the new value.
        this.mProxy = Proxy;
        synchronized(this) {
            // Sets the proxy bit 0x1. executeBindings does not test it, so the rebind requested
            // below attaches nothing new.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the property id for the proxy variable, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setProxy that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace: lockText gets mCallback1 (id 9) and calls onUnBindBike. hintText3 gets
            // mCallback3 (id 4) and calls onRefreshPower. textSubView4 gets mCallback5 (id 8) and
            // calls onDisabledFeature.
            this.textSubView1.setOnClickListener(mCallback7);
            this.bikeConfigAutoLockTimeLayout.setOnClickListener(mCallback6);
            this.textSubView2.setOnClickListener(mCallback2);
            this.textSubView3.setOnClickListener(mCallback4);
            this.bikeConfigLowPowerReminderSizeLayout.setOnClickListener(mCallback8);
            this.bikeConfigLowPowerReminderTimeLayout.setOnClickListener(mCallback9);
            this.textSubView4.setOnClickListener(mCallback5);
            this.hintText3.setOnClickListener(mCallback3);
            this.lockText.setOnClickListener(mCallback1);
        }
    }
}
