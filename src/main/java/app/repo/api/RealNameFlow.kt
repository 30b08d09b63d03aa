/*
 * Submits the real-name string to verifyRealName with the current token and emits the response
 * data as a RealNameBean, or null when no response comes back.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.bean.RealNameBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class RealNameFlow(private val realName: String) {

    suspend operator fun invoke(scope:FlowCollector<Any?>) {
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        val loginBean: LoginBean? = HomeActivity.loginBean
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.verifyRealName(token, realName)
        // The cast throws ClassCastException if data() holds anything other than a RealNameBean or
        // null.
        scope.emit(resp?.data() as RealNameBean?)

    }
}
