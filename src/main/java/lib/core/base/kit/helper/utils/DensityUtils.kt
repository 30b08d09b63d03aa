package lib.core.base.kit.helper.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DensityUtils {

    /** A tinted copy of drawable (null stays null). */
    @JvmStatic
    fun tint(drawable: Drawable?, color: Int): Drawable? {
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state.
        val wrapped = DrawableCompat.wrap(drawable?.mutate() ?: return null)
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /** dp in pixels, rounded; 0 without a context. */
    @JvmStatic
    fun dp2px(context: Context?, dp: Double): Int {
        val density = context?.resources?.displayMetrics?.density ?: return 0
        // Adding 0.5 rounds: 1.5 dp at density 2.75 is 4.125, plus 0.5 is 4.625, which gives 4.
        return (dp * density + 0.5).toInt()
    }

    /** Width of the screen in pixels; 0 without a context. */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
}
