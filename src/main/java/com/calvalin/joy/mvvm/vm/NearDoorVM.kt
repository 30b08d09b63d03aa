/*
 * Fetches calibration info for the logged-in user's id and returns it through a LiveData that a
 * coroutine in viewModelScope fills once the repository Flow emits or fails.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NearDoorVM : BmBaseViewModel() {

    // 发起网络请求
    fun getCalibrateInfo(): MutableLiveData<Int> {
        var state = MutableLiveData<Int>()
        viewModelScope.launch {
            val params: MutableMap<String, String> = HashMap()
            params["userid"] = HomeActivity.loginBean?.userid.toString()
            TopicRepository().fetchCalibrateInfo(params)
                .catch {
                    showError(it)
                    // On failure the error is shown and 0 is posted, so observers get a value
                    // either way.
                    state.postValue(0)
                }.collect {
                    state.postValue(it)
                }
        }
        return state
    }
}
