package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.abs

/** Runs the action when the accelerometer reads more than the threshold on any axis, at most once a second. */
class ShakeListener(private val threshold: Float = 17f, private val action: () -> Unit) : SensorEventListener {
    private var lastShake = 0L

    override fun onSensorChanged(event: SensorEvent) {
        // take(3) reads only x, y and z. An event with fewer values checks only those it has.
        if (event.values.take(3).none { abs(it) > threshold }) return
        val now = System.currentTimeMillis()
        // Example: shakes at 0 ms and 600 ms run the action once. The next can run from 1000 ms.
        if (now - lastShake < 1000) return
        lastShake = now
        action()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
