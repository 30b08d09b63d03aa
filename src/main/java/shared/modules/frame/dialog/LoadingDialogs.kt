/*
 * Builds a modal spinner dialog in code: a vertical, centered column holding a ProgressBar and,
 * when the hint is non-empty, white hint text beneath it. The column sits on a mostly opaque black
 * panel and becomes the content of a Dialog. The dialog's window background is transparent, so
 * only the panel shows.
 */
package shared.modules.frame.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Loading dialog: a spinner with an optional hint below it.
 */
object LoadingDialogs {

    @JvmStatic
    fun builder(context: Context, hint: String?) = Builder(context, hint)

    class Builder(private val context: Context, private val hint: String?) {
        fun create(): Dialog {
            // 20 dp converted to pixels and truncated, for example 60 px at density 3.0.
            val padding = (context.resources.displayMetrics.density * 20).toInt()
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                background = ColorDrawable(Color.argb(0xCC, 0, 0, 0))
                addView(ProgressBar(context))
                if (!hint.isNullOrEmpty()) {
                    addView(TextView(context).apply {
                        text = hint
                        setTextColor(Color.WHITE)
                    })
                }
            }
            return Dialog(context).apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(content)
            }
        }
    }
}
