/*
 * Phone-and-SMS-code login: phoneLogin collects the repository login flow in viewModelScope and
 * returns a new LiveData per call, which later gets the bean, or null once showError has run.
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

class InputCodeVM : BmBaseViewModel() {
    fun phoneLogin(phoneNo: String?, smsCode: String?): MutableLiveData<LoginBean?> {
        val data = MutableLiveData<LoginBean?>()
        viewModelScope.launch {
            val hash = hashMapOf<String, String>().apply {
                // Null inputs are sent as empty strings, so both keys are always present.
                put("phoneNo", phoneNo ?: "")
                put("smsCode", smsCode ?: "")
            }
            val result = TopicRepository().login(hash).catch {
                showError(it)
                data.postValue(null)
            }
            result.collect {
                data.postValue(it)
            }
        }
        return data
    }

}
