/*
 * Sends the params map to reportSc, authenticated by the stored login token, and emits the
 * response data as a nullable String.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class ReportTopicOrCommentFlow(private val params: Map<String, Any?>) {

    suspend operator fun invoke(scope:FlowCollector<Any?>) {
        // A service instance is requested from ServiceManager on every invoke rather than kept in
        // a field.
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        val loginBean: LoginBean? = HomeActivity.loginBean
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.reportSc(token, params)
        scope.emit(resp?.data() as String?)

    }
}
