package app.neighbourhood

import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity

/**
 * Reads the session that HomeActivity's companion holds.
 */
class LoginManager {
    companion object {
        fun getLoginBean(): LoginBean? = HomeActivity.getLoginBean()
    }
}
