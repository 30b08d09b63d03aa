package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.MyTopicBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection issues one request for the given page. Page and size pass straight through, and
 * a null type is forwarded as is.
 */
fun MyTopicsFlow(
    id: Long,
    type: String?,
    page: Int,
    pageSize: Int,
): Flow<List<MyTopicBean>?> = flow {
    // The token falls back to an empty string when nobody is logged in, so the call is still made.
    val topics =
        ServiceManager.getInstance().create(ApiService::class.java)
            .getMyTopics(
                HomeActivity.getLoginBean()?.token ?: "",
                id,
                type,
                page,
                pageSize
            )?.data()

    emit(topics)
}
