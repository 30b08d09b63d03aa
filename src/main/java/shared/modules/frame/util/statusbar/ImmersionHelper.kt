package shared.modules.frame.util.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat

object ImmersionHelper {

    /**
     * Lets the window draw the system bar backgrounds itself, with a transparent status bar when
     * asked; fitSystemWindows keeps the content out from under the bars.
     */
    @JvmStatic
    fun setupFullScreen(activity: Activity, transparentStatusBar: Boolean, fitSystemWindows: Boolean) {
        val window = activity.window
        // A translucent status bar would override statusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag, statusBarColor is ignored.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (transparentStatusBar) {
            window.statusBarColor = Color.TRANSPARENT
        }
        // Passing false lets content draw edge to edge under the bars.
        WindowCompat.setDecorFitsSystemWindows(window, fitSystemWindows)
    }
}
