/*
 * Short toasts are shown on the application context, so no activity is held.
 */
package app.download

import android.content.Context
import android.widget.Toast
import com.calvalin.mvvmframe.base.BaseApplication

object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        // A null context, or a null or empty message, shows nothing.
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) {
        showToast(BaseApplication.getAppContext(), msg)
    }
}
