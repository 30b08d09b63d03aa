/*
 * Sends the parameter map to the calibration endpoint and emits the one Int result, or null, to
 * the collector.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取校准信息
 */
class CalibrateInfoFlow(private val params: Map<String, String>) {
    /**
     * Callable only with a FlowCollector as receiver, such as inside a flow builder block.
     */
    suspend fun FlowCollector<Int?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        val token = HomeActivity.loginBean?.token ?: ""
        val response: ApiResponse<Int?>? = apiService.getCalibrateInfo(token, params)
        emit(response?.data())
    }
}
