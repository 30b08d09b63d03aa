/*
 * Emits one TopicDetailBean fetched by topic id and key with the stored login token, or null when
 * no response comes back.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TopicDetailBean?>.emitTopicDetail(topicId: Int, topicKey: String) {
    // Errors from the call or the cast are not caught here, so they reach the collector.
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .getTopicDetail(HomeActivity.loginBean?.token ?: "", topicId, topicKey)
    emit(response?.data() as TopicDetailBean?)
}
