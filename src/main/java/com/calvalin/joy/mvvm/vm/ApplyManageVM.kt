/*
 * Turns two repository flows into LiveData: each call makes a new LiveData, collects in
 * viewModelScope and returns at once, before any value is posted.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.ApplyManageBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApplyManageVM: BmBaseViewModel() {

    fun auditApplyKeyInfo(map: Map<String, String>): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            val flow = TopicRepository().auditApplyKeyInfo(map)
            flow.catch {
                showError(it)
                // Observers get "error" after showError runs, so they can tell a failure from no
                // result yet.
                data.postValue("error")
            }.collect {
                // The response content is dropped; each emitted item posts the same "success".
                data.postValue("success")
            }
        }
        return data
    }

    fun getApplyKeyInfo(): MutableLiveData<List<ApplyManageBean>> {
        val data = MutableLiveData<List<ApplyManageBean>>()
        viewModelScope.launch {
            val flow = TopicRepository().getApplyKeyInfo()
            // On failure nothing is posted, so observers see no value at all rather than an empty
            // list.
            flow.catch {
                showError(it)
            }.collect {
                data.postValue(it)
            }
        }
        return data
    }

}
