/*
 * Builds a report request from the screen's fields and the current neighbourhood and sends it
 * through the topic repository in the view model's coroutine scope. It returns a LiveData that
 * receives the response string, or the literal "error" after showError runs on failure.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.neighbourhood.NeighbourhoodManager
import app.repo.api.TopicRepository
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TopicReportViewModel : BmBaseViewModel() {
    var scid = 0
    var chatid = 0
    var type = 0
    var msg = ObservableField("")

    fun reportTopicOrComment(): MutableLiveData<String> {
        val params: HashMap<String, Any> = HashMap()
        params["memo"] = msg.get() ?: ""
        params["nhid"] = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
        params["scid"] = scid
        // chatid is added only when positive, so with the default 0 the key is left out of the
        // request entirely.
        if (chatid > 0) {
            params["chatid"] = chatid
        }
        params["type"] = type
        // A new LiveData is created for each call, so each caller observes only its own request's
        // outcome.
        val result = MutableLiveData<String>()
        viewModelScope.launch {
            TopicRepository().reportTopic(params)
                .catch {
                    showError(it)
                    result.postValue("error")
                }
                .collect {
                    result.postValue(it)
                }
        }
        return result
    }
}
