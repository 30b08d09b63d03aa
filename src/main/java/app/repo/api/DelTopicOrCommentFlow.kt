package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value per call, so a collector gets a single result for deleting the given id
 * and type.
 */
suspend fun FlowCollector<String?>.DelTopicOrCommentFlow(id: Int, type: Int) {
    var serv = ServiceManager.instance.getService(ApiService::class.java)
    // Without a logged-in user the token is an empty string and the request is still sent.
    val token = HomeActivity.loginBean()?.token ?: ""
    val response = serv.deleteScItem(token, id, type)
    // A missing response or missing data is emitted as null
    emit(response?.data())
}
