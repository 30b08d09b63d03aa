package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value per call, the result of removing the favorite with this id and name.
 */
suspend fun FlowCollector<String?>.DelFavTopicFlow(id: Int, name: String) {
    var serv = ServiceManager.instance.getService(ApiService::class.java)
    // Without a logged-in user the token is an empty string and the request is still sent.
    val token = HomeActivity.loginBean()?.token ?: ""
    val response = serv.removeFavorite(token, id, name)
    // A missing response or missing data is emitted as null
    emit(response?.data())
}
