/*
 * Keeps one app-wide location client that asks for high-accuracy fixes with addresses, caches the
 * latest successful fix and passes it to registered listeners. getInstance builds the shared
 * helper from the application context, and its init configures the client. startLocating then
 * starts the client and a timer that triggers it again every minute until stopLocating or release.
 * Only fixes with a success error code reach lastLocation and the listeners.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import java.util.Timer
import java.util.TimerTask

class LocationHelper private constructor(private val context: Context) {
    private val client: AMapLocationClient = AMapLocationClient(context)
    private val clientOption: AMapLocationClientOption = AMapLocationClientOption()
    private var listeners: MutableList<AMapLocationListener> = ArrayList<AMapLocationListener>()
    /**
     * Used both as the client's own interval and as the timer period.
     */
    private val intervalMillis = 60000L // Default interval is 1 minute
    private var lastLocation: AMapLocation? = null
    /**
     * Stops startLocating from starting twice, and stops pending timer ticks from restarting the
     * client after stopLocating.
     */
    private var locating = false
    private var timer: Timer? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: LocationHelper? = null
        const val LOCATION_REQUEST_CODE = 1001

        fun getInstance(context: Context): LocationHelper {
            if (instance == null) {
                synchronized(LocationHelper::class.java) {
                    // The application context is stored, not the caller's, so the singleton does
                    // not hold an Activity.
                    instance = LocationHelper(context.applicationContext)
                }
            }
            return instance!!
        }

        fun release() {
            instance?.stopLocating()

            // After release, the next getInstance call builds and configures a fresh client.
            instance = null
        }
    }

    init {
        configureClient()
    }

    fun configureClient() {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        clientOption.isNeedAddress = true
        clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        clientOption.interval = intervalMillis
        client.setLocationOption(clientOption)
        client.setLocationListener { location ->
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                LogUtils.d("Location updated: ${location.latitude}, ${location.longitude},${location.address}")
                lastLocation = location
                notifyListeners(location)
            }
        }
    }

    fun startLocating() {
        if (locating) return
        client.startLocation()
        locating = true
        // Start a timer to fetch location at the defined interval
        Timer().also { timer = it }.schedule(object : TimerTask() {
            override fun run() {
                if (locating) {
                    client.startLocation()
                }
            }
        }, 0, intervalMillis)
    }

    fun stopLocating() {
        locating = false
        client.stopLocation()
        // Cancel the interval timer
        timer?.cancel()
        timer = null
    }

    fun getLastLocation(): AMapLocation? {
        return lastLocation
    }

    fun addListener(listener: AMapLocationListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AMapLocationListener) {
        listeners.remove(listener)
    }

    /**
     * Called from the client's callback with successful fixes only; listeners run in the order
     * they were added.
     */
    fun notifyListeners(location: AMapLocation?) {
        for (listener in listeners) {
            listener.onLocationChanged(location)
        }
    }
}
