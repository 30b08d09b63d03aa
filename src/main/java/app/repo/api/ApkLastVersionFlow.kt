/*
 * Fetches the newest APK version record through the API service and emits one value to the
 * receiving collector.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.UpdataBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取apk最新版本
 */
class ApkLastVersionFlow(private val params: Map<String, String>) {
    suspend fun FlowCollector<UpdataBean?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        // Without a logged-in user the request still goes out, carrying an empty token.
        val token = HomeActivity.loginBean?.token ?: ""
        val response: ApiResponse<UpdataBean?>? = apiService.getLatestApkVersion(token, params)
        emit(response?.data())
    }
}
