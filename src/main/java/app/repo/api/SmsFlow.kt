package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This is the only flow here that sends no login token. The request goes out when the flow is
 * collected.
 */
fun SmsFlow(map: Map<String, String>): Flow<String?> =
    flow {
        val code = ServiceManager.getInstance()
            .create(ApiService::class.java)
            .getLoginCode(
                 map
            )?.data()
        emit(code)
    }
