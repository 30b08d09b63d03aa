package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.TopicChatBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Page, pageSize, topicId and tag are passed through unvalidated; topicId may be null and is
 * forwarded as such.
 */
internal suspend fun FlowCollector<TopicChatBean?>.emitChats(
    page: Int,
    pageSize: Int,
    topicId: String?,
    tag: Int
) {
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .getTopicChats(HomeActivity.loginBean?.token ?: "", page, pageSize, topicId, tag)
    emit(response?.data() as TopicChatBean?)
}
