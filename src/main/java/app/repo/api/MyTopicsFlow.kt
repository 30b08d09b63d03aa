package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.MyTopicBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection issues one request for the given page. Page and size pass straight through.
 */
fun MyTopicsFlow(
    cUserId: Long,
    nhid: String,
    num: Int,
    page: Int,
): Flow<List<MyTopicBean>?> = flow {
    // The token falls back to an empty string when nobody is logged in, so the call is still made.
    val topics =
        ServiceManager.getInstance().create(ApiService::class.java)
            .getMyTopics(
                HomeActivity.getLoginBean()?.token ?: "",
                cUserId,
                nhid,
                num,
                page
            )?.data()

    emit(topics)
}
