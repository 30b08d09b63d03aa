package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.TopicChatBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * scId, brow, nhid and rows are passed through unvalidated, in the order of getTopicChats.
 */
internal suspend fun FlowCollector<TopicChatBean?>.emitChats(
    scId: Int,
    brow: Int,
    nhid: String,
    rows: Int
) {
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .getTopicChats(HomeActivity.loginBean?.token ?: "", scId, brow, nhid, rows)
    emit(response?.data() as TopicChatBean?)
}
