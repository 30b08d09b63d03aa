/*
 * Runs the login screen's SMS-code request and token login on viewModelScope. Each call returns a
 * new LiveData straight away, and the result is posted to it later. Failures go to showError
 * first, and then a failure value is posted.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.LoginBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginVM : BmBaseViewModel() {

    //请求验证码
    fun getSms(phone: String): MutableLiveData<String> {
        val result: MutableLiveData<String> = MutableLiveData()
        viewModelScope.launch {
            val map: HashMap<String, String> = HashMap<String, String>()
            map["phoneNo"] = phone
            TopicRepository()
                .sendSms(map)
                .catch { t ->
                    showError(t)
                    // Callers tell the outcomes apart by the literal strings "error" and
                    // "success".
                    result.postValue("error")
                }
                .collect {
                    result.postValue("success")
                }
        }
        // Returned before the request completes, so the caller must observe it to get the outcome.
        return result
    }

    //极光登录
    fun jglogin(loginToken: String): MutableLiveData<LoginBean?> {
        val result: MutableLiveData<LoginBean?> = MutableLiveData()
        viewModelScope.launch {
            TopicRepository()
                .jgLogin(loginToken)
                .catch { t ->
                    showError(t)
                    // Null is the failure signal for the login result.
                    result.postValue(null)
                }
                .collect { loginBean ->
                    result.postValue(loginBean)
                }
        }
        return result
    }


}
