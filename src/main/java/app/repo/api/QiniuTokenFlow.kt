package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The request runs only when the flow is collected. It emits a single token string, or null if the
 * response or its data is null.
 */
fun QiniuTokenFlow(hashMap: HashMap<String, String>): Flow<String?> =
    flow {

        val upToken = ServiceManager.getInstance()
            .create(ApiService::class.java)
            .getQiniuUploadToken(
                HomeActivity.getLoginBean()?.token ?: "",

                hashMap
            )?.data()
        emit(upToken)
    }
