package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.CellInfoBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The request runs only when the flow is collected, and again on every collection. With no
 * logged-in user an empty token is sent.
 */
fun HoodInfoFlow(map: Map<String, String>): Flow<CellInfoBean?> = flow {
    val cellInfo =
        ServiceManager.getInstance().create(ApiService::class.java)
            .getCellInfo(
                HomeActivity.getLoginBean()?.token ?: "",
                map
            )?.data()

    emit(cellInfo)
}
