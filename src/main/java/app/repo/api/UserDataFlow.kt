/*
 * Sends paramMap to initLockUser with the stored login token and emits the result as a
 * UserAllBean, or null.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserAllBean?>.emitUserData(paramMap: Map<String, String>) {
    // Without a login bean or token, an empty string is sent as the token.
    val response = ServiceManager.getInstance()
        .getService(ApiService::class.java)
        .initLockUser(HomeActivity.loginBean?.token ?: "", paramMap)
    emit(response?.data() as UserAllBean?)
}
