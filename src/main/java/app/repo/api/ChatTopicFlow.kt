/*
 * Posts the chat parameters to sendChat under the current login token and emits the returned data,
 * cast to a nullable String, once per invoke.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class ChatTopicFlow(private val params: Map<String, Any?>) {

    /**
     * Because invoke is a suspend operator, a flow builder can run this as chatTopicFlow(this)
     * inside its block.
     */
    suspend operator fun invoke(scope:FlowCollector<Any?>) {
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        val loginBean: LoginBean? = HomeActivity.loginBean
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.sendChat(token, params)
        scope.emit(resp?.data() as String?)

    }
}
