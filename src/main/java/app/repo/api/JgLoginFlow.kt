/*
 * Requests a login with jgToken alone, sending no stored token, and emits the response data as a
 * LoginBean, or null.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.LoginBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LoginBean?>.emitJgLogin(jgToken: String) {
    val response = ServiceManager.getInstance().getService(ApiService::class.java).jgLogin(jgToken)
    emit(response?.data() as LoginBean?)
}
