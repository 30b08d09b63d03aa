/*
 * Calls the auditApplyKey endpoint with the given map and the stored login token, then emits the
 * response data, cast to a nullable List, once per invoke.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

class AuditApplyKeyInfoFlow(private val applyKey: Map<String, String>) {

    suspend operator fun invoke(scope:FlowCollector<Any?>) {
        val apiService = ServiceManager.instance().create(ApiService::class.java)
        val loginBean: LoginBean? = HomeActivity.loginBean
        val token = loginBean?.token ?: ""
        val resp: ApiResponse<*>? = apiService.auditApplyKey(token, applyKey)
        // A null response emits null, while data of any type other than List or null throws
        // ClassCastException here instead of emitting.
        scope.emit(resp?.data() as List<*>?)

    }
}
