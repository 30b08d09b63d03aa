/*
 * Emits the room users fetched with paramMap and the stored login token, or null when no response
 * comes back.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.RoomUserBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MutableList<RoomUserBean>?>.emitUserList(paramMap: Map<String, String>) {
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .getRoomUsers(HomeActivity.loginBean?.token ?: "", paramMap)
    // The list cast is unchecked, so elements are only checked as RoomUserBean when they are read.
    emit(response?.data() as MutableList<RoomUserBean>?)
}
