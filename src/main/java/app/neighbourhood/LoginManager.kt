package app.neighbourhood

import android.app.Activity
import android.content.Intent
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.joy.mvvm.vm.HomeVM

/**
 * Reads the session that HomeActivity's companion holds.
 */
class LoginManager {
    companion object {
        fun getLoginBean(): LoginBean? = HomeActivity.getLoginBean()

        /** A login's result: on a bean the session is kept, the push id sent and home replaces the login screens. */
        fun onLogin(activity: Activity, bean: LoginBean?) {
            if (bean == null) return
            HomeActivity.saveLoginBean(bean)
            HomeVM().upymtoken()
            activity.startActivity(Intent(activity, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
