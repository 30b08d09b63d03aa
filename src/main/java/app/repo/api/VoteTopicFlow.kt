/*
 * Submits a topic vote with the given parameters and emits the returned string, or null, once per
 * collection.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 话题投票
 */
class VoteTopicFlow(private val params: Map<String, Any?>) {
    suspend fun FlowCollector<String?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        val token = HomeActivity.loginBean?.token ?: ""
        // Any exception from the vote call propagates to the collector uncaught.
        val response: ApiResponse<String?>? = apiService.voteTopic(token, params)
        emit(response?.data())
    }
}
