/*
 * Searches topics with a map whose values may be null and emits the resulting list, or null, once
 * per collection.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查找话题
 */
class FindTopicFlow(private val params: Map<String, Any?>) {
    suspend fun FlowCollector<List<TopicDetailBean>?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        // The token is read at each collection, so a later login changes what is sent.
        val token = HomeActivity.loginBean?.token ?: ""
        val response: ApiResponse<List<TopicDetailBean>?>? = apiService.searchTopics(token, params)
        emit(response?.data())
    }
}
