/*
 * Base ViewModel that turns any thrown error into an ApiException with a user-facing message and
 * shows that message as a toast. Network, parsing and HTTP failures get code -100, an ApiException
 * passes through unchanged, and cancellation gets code -10 with an empty message.
 */
package com.calvalin.mvvmframe.base

import androidx.lifecycle.ViewModel
import app.download.ToastUtils
import app.listener.ApiException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

abstract class BmBaseViewModel: ViewModel() {

    private fun convertException(e: Throwable): ApiException {
        // Cases are tested in order and the first matching type wins; anything unmatched falls to
        // the unknown-error branch.
        return when (e) {
            is UnknownHostException -> {
                ApiException("网络异常",-100)
            }
            is JSONException -> {
                ApiException("数据异常",-100)
            }
            is SocketTimeoutException -> {
                ApiException("连接超时", -100)
            }
            is ConnectException -> {
                ApiException("连接错误", -100)
            }
            is HttpException -> {
                ApiException("http code ${e.code()}", -100)
            }
            is ApiException -> {
                e
            }
            is CancellationException -> {
                ApiException("", -10)
            }
            else -> ApiException("未知错误",-100)
        }
    }

    fun showError(e:Throwable){
        val apiException = convertException(e)
        ToastUtils.showToast(BaseApplication.getAppContext(),apiException.errorMessage)

    }

}
