/*
 * Sends the push registration id held by the application-wide PushAgent to the server with the
 * login token, then emits the response data, or null, to the flow collector.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.umeng.message.PushAgent
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.UpymTokenFlow() {
    var serv = ServiceManager.instance.getService(ApiService::class.java)
    // With nobody logged in, the update is still sent, using an empty token.
    val token = HomeActivity.loginBean()?.token ?: ""
    val pushAgent: PushAgent = PushAgent.getInstance(BaseApplication.baseApplication)
    val registerId = pushAgent.registrationId

    val response = serv.updateYmToken(token, registerId)
    // A missing response or missing data is emitted as null
    emit(response?.data())
}
