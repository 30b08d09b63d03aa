/*
 * Fetches details of the neighbourhood currently chosen in NeighbourhoodManager through
 * TopicRepository and hands them to the caller as LiveData, posting null after showError when the
 * flow fails.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.neighbourhood.NeighbourhoodManager
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.CellInfoBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PropertyServiceVM : BmBaseViewModel() {

    /**
     * Each call starts its own request and returns a new LiveData that stays empty until the flow
     * emits or fails, so observers must handle a null value.
     */
    fun getHoodInfo(): MutableLiveData<CellInfoBean?> {
        val liveData = MutableLiveData<CellInfoBean?>()
        viewModelScope.launch {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            params.put("id", NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId())
            val repository = TopicRepository()
            repository.fetchHoodInfo(params)
                .catch { showError(it);liveData.postValue(null);  }
                .collect{
                    liveData.postValue(it)
                }
        }
        return liveData
    }


}
