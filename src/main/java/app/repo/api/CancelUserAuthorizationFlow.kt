/*
 * Calls cancelAuthorization with the given parameters and the current login token, then emits the
 * response data as a nullable String to the collector.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class CancelUserAuthorizationFlow(private val params: Map<String, String>) {

    suspend operator fun invoke(scope:FlowCollector<Any?>){
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        val loginBean: LoginBean? = HomeActivity.loginBean
        // With no logged-in user the request is still sent, carrying an empty token.
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.cancelAuthorization(token, params)
        scope.emit(resp?.data() as String?)

    }

}
