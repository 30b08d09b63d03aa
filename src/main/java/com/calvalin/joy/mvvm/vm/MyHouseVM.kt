/*
 * Exposes two network calls as LiveData. Each method returns a new LiveData at once and fills it
 * later from a repository Flow collected in viewModelScope. Failures go to showError and also post
 * a fallback value so observers still receive a result.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.neighbourhood.CommonUtils
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyHouseVM : BmBaseViewModel() {

    // 发起网络请求获取用户数据
    fun getUserData(): MutableLiveData<UserAllBean> {
        var state = MutableLiveData<UserAllBean>()
        // Read at call time, before the coroutine starts. A nonzero value such as 3 is sent as
        // correction "3"; 0 leaves the correction key out.
        var calibrationNum = CommonUtils.getCalibrationNum()
        viewModelScope.launch {
            val map: MutableMap<String, String> = HashMap()
            map["updateTime"] = ""
            if (calibrationNum != 0) {
                map["correction"] = calibrationNum.toString()
            }
            TopicRepository().fetchUserData(map)
                .catch {
                    showError(it)
                    state.postValue(null)
                }
                .collect {
                    state.postValue(it)
                }
        }
        return state
    }

    // 发起网络请求 申请密钥
    fun userApplyKey(map: Map<String, String>): MutableLiveData<String> {
        var state = MutableLiveData<String>()
        viewModelScope.launch {
            TopicRepository().applyUserKey(map)
                .catch {
                    showError(it)
                    state.postValue("error")
                }
                .collect {
                    // The emitted item is ignored: each emission posts "success", and a Flow that
                    // ends with no items posts nothing.
                    state.postValue("success")
                }
        }
        return state
    }
}
