/*
 * Builds the bike config screen's binding: it looks up 34 views, hands them to
 * ActivityBikeConfigBinding, and routes taps on ten of them to a BikeConfigActivity.ProxyClick.
 * Each tappable view gets a ClickHandler that carries its own source id. A tap calls back into
 * onClick, which switches on that id and calls the matching ProxyClick method. mDirtyFlags,
 * guarded by the instance lock, records what has changed: the constructor and invalidateAll ask
 * for the listeners to be attached, setProxyClick marks the proxy as changed, and executeBindings
 * consumes the flags. The listeners read the proxy at tap time, so it can be set before or after
 * they are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solronix.auto.R;
import com.solronix.auto.app.weight.bike.CustomSeekBar;
import com.solronix.auto.app.weight.view.SegmentedControlView;
import com.solronix.auto.app.weight.view.TextRadioView;
import com.solronix.auto.app.weight.view.TextSubView;
import com.solronix.auto.app.weight.view.TextSwitchView;
import com.solronix.auto.ui.bike.config.BikeConfigActivity;

import callback.ClickHandler;

public class BikeConfigBindingImpl extends ActivityBikeConfigBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 11 to 33 are filled by id
        // lookup; slots 0 to 10 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_config_shake, 11);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_switch, 12);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_title, 13);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_value, 14);
        sViewsWithIds.put(R.id.bike_config_auto_lock_time_arrow, 15);
        sViewsWithIds.put(R.id.bike_config_volume_seek_var, 16);
        sViewsWithIds.put(R.id.bike_config_bike_alarm, 17);
        sViewsWithIds.put(R.id.bike_config_app_alarm, 18);
        sViewsWithIds.put(R.id.bike_config_speed_voice, 19);
        sViewsWithIds.put(R.id.bike_config_power_level, 20);
        sViewsWithIds.put(R.id.bike_config_power_level_refresh_icon, 21);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_switch, 22);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_title, 23);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_value, 24);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_size_arrow, 25);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_title, 26);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_value, 27);
        sViewsWithIds.put(R.id.bike_config_low_power_reminder_time_arrow, 28);
        sViewsWithIds.put(R.id.bike_config_blue_key_battery_layout, 29);
        sViewsWithIds.put(R.id.bike_config_blue_key_battery, 30);
        sViewsWithIds.put(R.id.vibration_sensitivity, 31);
        sViewsWithIds.put(R.id.bluetooth_control_distance, 32);
        sViewsWithIds.put(R.id.bike_config_lock_motor_signal, 33);
    }

    // bit 0 (0x1): proxyClick changed, bit 1 (0x2): click listeners need to be bound
    public long mDirtyFlags = -1L;
    /**
     * The only view this class stores itself. The constructor takes it from slot 10, and it
     * becomes the tap target for unbinding.
     */
    @NonNull
    public final TextView statusText2;
    /**
     * Each listener field is built once in the constructor and attached in executeBindings. The
     * source id given to its ClickHandler selects which ProxyClick method onClick calls.
     */
    @Nullable
    public final View.OnClickListener lowBatterySizeListener;
    @Nullable
    public final View.OnClickListener batteryPageListener;
    @Nullable
    public final View.OnClickListener unbindBikeListener;
    @Nullable
    public final View.OnClickListener otaUpdateListener;
    @Nullable
    public final View.OnClickListener lowBatteryTimeListener;
    @Nullable
    public final View.OnClickListener queryPowerListener;
    @Nullable
    public final View.OnClickListener alarmPhoneListener;
    @Nullable
    public final View.OnClickListener autoLockTimeListener;
    @Nullable
    public final View.OnClickListener centralControlListener;
    @Nullable
    public final View.OnClickListener hallCalibrationListener;

    /**
     * Variable id 1 is the only one handled, and its value is treated as the ProxyClick. Any other
     * id returns false and leaves state untouched. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setProxyClick((BikeConfigActivity.ProxyClick) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including the initial -1 that holds
        // until the constructor's invalidateAll replaces it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Finds 34 views under root, using sViewsWithIds for the id lookups, and passes the resulting
     * array to the three-argument constructor.
     */
    public BikeConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public BikeConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange: no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (TextSubView) bindings[2]
            , (TextSwitchView) bindings[18]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (TextSwitchView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (TextSubView) bindings[3]
            , (TextSwitchView) bindings[17]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextSubView) bindings[7]
            , (TextSubView) bindings[9]
            , (TextRadioView) bindings[33]
            , (AppCompatImageView) bindings[25]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (TextSwitchView) bindings[22]
            , (AppCompatImageView) bindings[28]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (TextSubView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (ImageView) bindings[21]
            , (SmartRefreshLayout) bindings[0]
            , (TextSwitchView) bindings[11]
            , (TextRadioView) bindings[19]
            , (CustomSeekBar) bindings[16]
            , (SegmentedControlView) bindings[32]
            , (SegmentedControlView) bindings[31]
            );
        // Clears the tag on each view that later gets a click listener, and on refreshLayout.
        this.bikeConfigAlarmPhone.setTag(null);
        this.bikeConfigAutoLockTimeLayout.setTag(null);
        this.textSubSecond.setTag(null);
        this.textSubThird.setTag(null);
        this.textSubFourth.setTag(null);
        this.bikeConfigLowPowerReminderSizeLayout.setTag(null);
        this.bikeConfigLowPowerReminderTimeLayout.setTag(null);
        this.textSubFifth.setTag(null);
        this.footerText.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusText2 = (TextView) bindings[10];
        this.statusText2.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onClick switches on; each id
        // must stay unique and match its case there.
        lowBatterySizeListener = new ClickHandler(this, 5);
        batteryPageListener = new ClickHandler(this, 3);
        unbindBikeListener = new ClickHandler(this, 10);
        otaUpdateListener = new ClickHandler(this, 8);
        lowBatteryTimeListener = new ClickHandler(this, 6);
        queryPowerListener = new ClickHandler(this, 4);
        alarmPhoneListener = new ClickHandler(this, 2);
        autoLockTimeListener = new ClickHandler(this, 1);
        centralControlListener = new ClickHandler(this, 9);
        hallCalibrationListener = new ClickHandler(this, 7);
        // Runs last, so the listener fields are already assigned when the rebind attaches them.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean proxyClickJavaLangObjectNull = false;
        BikeConfigActivity.ProxyClick proxyClick = mProxyClick;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    proxyClick.onAutoLockTime();
                    break;
                }
                case 2: {
                    proxyClick.openAlarmPhone();
                    break;
                }
                case 3: {
                    proxyClick.openBatteryPage();
                    break;
                }
                case 4: {
                    proxyClick.queryPower();
                    break;
                }
                case 5: {
                    proxyClick.onLowBatteryReminderSize();
                    break;
                }
                case 6: {
                    proxyClick.onLowBatteryReminderTime();
                    break;
                }
                case 7: {
                    proxyClick.onHallValueCalibration();
                    break;
                }
                case 8: {
                    proxyClick.onOTAUpdate();
                    break;
                }
                case 9: {
                    proxyClick.onChangeTheCentralControl();
                    break;
                }
                case 10: {
                    proxyClick.onUnBindBike();
                    break;
                }
            }
        }
    }

    @Override
    public void setProxyClick(@Nullable BikeConfigActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.bikeConfigAlarmPhone.setOnClickListener(alarmPhoneListener);
            this.bikeConfigAutoLockTimeLayout.setOnClickListener(autoLockTimeListener);
            this.textSubSecond.setOnClickListener(batteryPageListener);
            this.textSubThird.setOnClickListener(hallCalibrationListener);
            this.textSubFourth.setOnClickListener(centralControlListener);
            this.bikeConfigLowPowerReminderSizeLayout.setOnClickListener(lowBatterySizeListener);
            this.bikeConfigLowPowerReminderTimeLayout.setOnClickListener(lowBatteryTimeListener);
            this.textSubFifth.setOnClickListener(otaUpdateListener);
            this.footerText.setOnClickListener(queryPowerListener);
            this.statusText2.setOnClickListener(unbindBikeListener);
        }
    }
}
