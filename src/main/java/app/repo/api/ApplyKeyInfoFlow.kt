/*
 * Requests key application records with the given parameters and emits the list once; a null
 * response emits null, not an empty list.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApiResponse
import com.calvalin.joy.bean.ApplyManageBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取申请钥匙信息
 */
class ApplyKeyInfoFlow(private val params: HashMap<String, String>) {
    suspend fun FlowCollector<List<ApplyManageBean>?>.emitResult() {
        val apiService = ServiceManager.getInstance().getService(ApiService::class.java)
        val token = HomeActivity.loginBean?.token ?: ""
        // Exceptions from the call are not caught and reach the collector.
        val response: ApiResponse<List<ApplyManageBean>?>? = apiService.getApplyKeyInfo(token, params)
        emit(response?.data())
    }
}
