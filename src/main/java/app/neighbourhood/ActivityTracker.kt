package app.neighbourhood

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.calvalin.joy.mvvm.activity.HomeActivity

/**
 * Keeps the app's running activities, and whether a shake was recorded within its trigger time.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /** True from a recorded shake until it is cleared. */
    val shaking = MutableLiveData(false)

    fun register(application: Application) {
        // Unregistering first keeps a second register call from adding the callbacks twice. clear
        // drops activities from an earlier registration.
        application.unregisterActivityLifecycleCallbacks(this)
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    fun recordShake(activity: Activity) {
        // postValue may be called off the main thread. Observers get the value later on the main
        // thread, and quick posts in a row may merge into the last.
        shaking.postValue(true)
    }

    fun clearShake(activity: Activity) {
        shaking.postValue(false)
    }

    /** Returns to the home screen, closing the screens above it. */
    fun backToHome(activity: Activity) {
        activity.startActivity(Intent(activity, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    fun finishAll(application: Application) {
        // Iterates a copy, so removals in onActivityDestroyed cannot disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
