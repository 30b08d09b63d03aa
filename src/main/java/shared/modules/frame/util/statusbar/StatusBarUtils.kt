package shared.modules.frame.util.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {

    /** Colors the status bar, darkened by alpha (0: the color itself, 255: black). */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        // For example, alpha 51 gives keep 0.8, so red 200 becomes 160.5, which is 160.
        val keep = 1 - alpha / 255f
        val window = activity.window
        // statusBarColor only takes effect with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.rgb(
            (Color.red(color) * keep + 0.5f).toInt(),
            (Color.green(color) * keep + 0.5f).toInt(),
            (Color.blue(color) * keep + 0.5f).toInt()
        )
    }

    /** Dark status bar icons (for a light bar) when light, else light icons. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        // true means dark icons.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
