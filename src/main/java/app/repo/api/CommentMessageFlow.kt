package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.TopicMessage
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取留言列表
 */
class CommentMessageFlow(private val brow: Int, private val nhid: String, private val rows: Int) {
    /**
     * Passes brow, nhid and rows as separate arguments instead of a params map. Each
     * collection fetches one page and emits it once, or null.
     */
    suspend fun FlowCollector<List<TopicMessage>?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        // Falls back to an empty string when loginBean or its token is null.
        val token = HomeActivity.loginBean?.token ?: ""
        val response: ApiResponse<List<TopicMessage>?>? = apiService.getCommentMessages(token, brow, nhid, rows)
        emit(response?.data())
    }
}
