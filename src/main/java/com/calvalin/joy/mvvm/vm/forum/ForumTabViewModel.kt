/*
 * Sends an SMS request for a phone number and logs in with a token; each method launches a
 * coroutine in viewModelScope that collects a TopicRepository flow and posts the outcome to a new
 * LiveData, which it returns before the request finishes.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.LoginBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ForumTabViewModel : BmBaseViewModel() {

    /**
     * Ignores the emitted content: it posts "success" for each value the flow emits, or "error"
     * after showError if the flow throws, so observers compare against these two strings.
     */
    fun getSms(phone:String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params.put("phoneNo", phone)
            val repository = TopicRepository()
            repository.fetchSms(params)
                .catch { showError(it); data.postValue("error") }
                .collect {
                    data.postValue("success")
                }
        }
        return data
    }

    fun jglogin(loginToken:String): MutableLiveData<LoginBean?> {
        val liveData = MutableLiveData<LoginBean?>()
        viewModelScope.launch {
            val repository = TopicRepository()
            repository.fetchJgLogin(loginToken)
                .catch { showError(it);liveData.postValue(null) }
                .collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }
}
