package app.neighbourhood

import android.app.Activity
import android.content.Intent
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity

/**
 * Reads the session that HomeActivity's companion holds.
 */
class LoginManager {
    companion object {
        fun getLoginBean(): LoginBean? = HomeActivity.getLoginBean()

        /** A login's result: on a bean the session is kept and home (which sends the push id) replaces the login screens. */
        fun onLogin(activity: Activity, bean: LoginBean?) {
            // A null bean saves nothing and leaves the current screen in place.
            if (bean == null) return
            HomeActivity.saveLoginBean(bean)
            // NEW_TASK with CLEAR_TASK ends the whole current task, so back cannot return to the
            // login screens.
            activity.startActivity(Intent(activity, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
