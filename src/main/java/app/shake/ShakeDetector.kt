package app.shake

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Vibrator
import android.util.Log
import app.ble.DoorOpenBroadcaster
import app.download.ToastUtils
import app.neighbourhood.ActivityTracker

/**
 * Registers a ShakeListener on the activity's default accelerometer and, on each shake, records
 * and announces it, then clears it after TRIGGER_TIME.
 */
class ShakeDetector(
    val activity: Activity,
    val service: DoorOpenBroadcaster?) {
    private var sensorManager: SensorManager? = null
    private var listener: ShakeListener? = null

    companion object {
        /**
         * Milliseconds a recorded shake stays set before clearShake runs; mutable, read when each
         * timer thread starts sleeping.
         */
        var TRIGGER_TIME = 5000L
    }

    @SuppressLint("MissingPermission")
    fun start() {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // Reused across start/stop cycles so stop() unregisters the same instance that was
        // registered.
        if (listener == null) {
            listener = ShakeListener(action = ShakeAction(vibrator))
        }
        // If there is no sensor service or no accelerometer this registers nothing and shakes are
        // never detected.
        sensorManager?.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager?.unregisterListener(listener)
    }

    private inner class ShakeAction(private val vibrator: Vibrator?) : () -> Unit {
        // Counts the shakes, so only the latest shake's timer clears the state.
        @Volatile
        private var shakes = 0

        override fun invoke() {
            execute()
        }
        private fun execute() {
            Log.d("JOY_TEST", "摇一摇开门")
            ActivityTracker.recordShake(activity)
            ToastUtils.showToast(activity, "摇一摇开门")
            vibrator?.vibrate(300)

            // Clear the shake state again after the trigger time has passed
            val shake = ++shakes
            Thread {
                // The sleep runs on its own thread so the sensor callback is not blocked; each
                // shake starts a separate timer, and a later shake's timer clears instead.
                Thread.sleep(TRIGGER_TIME)
                if (shake == shakes) ActivityTracker.clearShake(activity)
            }.start()
        }
    }
}
