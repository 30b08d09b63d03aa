/*
 * Emits the current neighbourhood's topic tags, fetched with the stored login token, or null when
 * no response comes back.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import app.neighbourhood.NeighbourhoodManager
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MutableList<TopicTagBean>?>.emitTopicTags() {
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .getTopicTags(
            HomeActivity.loginBean?.token ?: "",
            NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
        )
    // The generic cast is unchecked, so elements are not verified as TopicTagBean until they are
    // read.
    emit(response?.data() as MutableList<TopicTagBean>?)
}
