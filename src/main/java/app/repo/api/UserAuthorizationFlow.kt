package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map is passed through unchanged, so its keys must match what the service expects.
 */
suspend fun FlowCollector<String?>.UserAuthorizationFlow(map: Map<String, String>) {
    var serv = ServiceManager.instance.getService(ApiService::class.java)
    // Without a logged-in user the token is an empty string and the request is still sent.
    val token = HomeActivity.loginBean()?.token ?: ""
    val response = serv.authorizeUser(token, map)
    // A missing response or missing data is emitted as null
    emit(response?.data())
}
