package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold, so nothing is fetched until collection. It emits once, and emits null when the
 * response or its data is null.
 */
fun MessageCountFlow(
    type: String,
): Flow<Int?> = flow {
    val messageCount =
        ServiceManager.getInstance().create(ApiService::class.java)
            .getUnreadCount(
               HomeActivity.getLoginBean()?.token ?: "",
                type
            )?.data()

    emit(messageCount)
}
