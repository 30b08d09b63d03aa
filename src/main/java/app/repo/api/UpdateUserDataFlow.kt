/*
 * Sends the params HashMap to updateScInfo with the current login token and emits the response
 * data, cast to a nullable String, to the collector.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserDataFlow(private val params: HashMap<String, String>) {

    suspend operator fun invoke(scope:FlowCollector<Any?>) {
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        // loginBean is read from HomeActivity at call time, so a login made before invoke is
        // picked up here.
        val loginBean: LoginBean? = HomeActivity.loginBean
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.updateScInfo(token, params)
        scope.emit(resp?.data() as String?)

    }
}
