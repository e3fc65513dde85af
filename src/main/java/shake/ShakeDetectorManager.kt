/*
 * A process-wide singleton that listens to the accelerometer only while a listener is set. It
 * turns readings into shake callbacks, rate-limited on wall-clock time.
 */
package shake

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * 摇一摇：监听加速度传感器，加速度超过阈值时回调，两次回调至少间隔 [SHAKE_INTERVAL] 毫秒
 */
class ShakeDetectorManager private constructor(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var listener: (() -> Unit)? = null

    private var lastShakeTime = 0L

    companion object {
        // 以重力加速度为单位的阈值
        private const val SHAKE_THRESHOLD = 2.5f
        private const val SHAKE_INTERVAL = 1500L

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ShakeDetectorManager? = null

        fun getInstance(context: Context): ShakeDetectorManager =
            instance ?: synchronized(this) {
                // Double-checked under the lock with a volatile field. Only the application
                // context is kept, and the context passed to later calls is ignored.
                instance ?: ShakeDetectorManager(context.applicationContext).also { instance = it }
            }
    }

    /**
     * 设置监听并开始监听传感器；再次设置会替换之前的监听
     */
    fun setOnShakeListener(listener: () -> Unit) {
        this.listener = listener
        // Unregistering first keeps repeated calls from registering twice. On a device without an
        // accelerometer, the listener is stored but never called.
        sensorManager?.unregisterListener(this)
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * 移除监听并停止监听传感器
     */
    fun removeOnShakeListener() {
        this.listener = null
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        // Gravity is included, so a phone at rest reads about 1 g. Example: readings of 0, 9.81
        // and 24 m/s² give about 2.64 g, which passes the 2.5 g threshold.
        val gForce = sqrt(x * x + y * y + z * z)
        if (gForce < SHAKE_THRESHOLD) return
        val now = System.currentTimeMillis()
        // lastShakeTime moves only on accepted shakes, so continuous shaking fires about every 1.5
        // s. It starts at 0, so the first shake always passes.
        if (now - lastShakeTime < SHAKE_INTERVAL) return
        lastShakeTime = now
        listener?.invoke()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
