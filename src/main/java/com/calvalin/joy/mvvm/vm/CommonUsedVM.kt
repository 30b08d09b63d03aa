/*
 * Sends a remote door-open request and reports the outcome as LiveData posting "error" or
 * "success".
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CommonUsedVM: BmBaseViewModel() {

    //常用-门禁远程开门
    fun openDoorLongRange(gatewayId: String, gatewayNum: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            // Both values go in under fixed keys, as the repository request parameters.
            val map = HashMap<String, String>()
            map["gatewayId"] = gatewayId
            map["gatewayNum"] = gatewayNum
            val flow = TopicRepository().openDoorLongRange(map)
            flow.catch {
                showError(it)
                data.postValue("error")
            }.collect {
                // Every emission posts "success", so a flow that emits twice notifies observers
                // twice.
                data.postValue("success")
            }
        }
        return data
    }

}
