package app.common.base.helper

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.calvalin.mvvmframe.base.BaseApplication

/**
 * The device's last known location, and distances between points.
 */
class LocationHelper private constructor() {

    /** The newest last known fix of any provider; null without one or without the location permission. */
    val lastLocation: Location?
        get() = try {
            val manager = BaseApplication.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // allProviders includes disabled providers, so their last fixes count too, and the
            // newest by time wins. If no provider has a fix the list is empty and the result is
            // null.
            manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }

    companion object {
        private val instance = LocationHelper()

        fun instance(): LocationHelper = instance

        /** Metres between two points given as longitude, latitude. */
        fun distance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
            val result = FloatArray(1)
            // distanceBetween takes latitude first, so the arguments are swapped from this
            // method's order. result[0] is the distance in metres.
            Location.distanceBetween(lat1, lng1, lat2, lng2, result)
            return result[0].toDouble()
        }
    }
}
