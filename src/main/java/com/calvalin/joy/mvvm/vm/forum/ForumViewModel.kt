/*
 * Fetches the forum's reply count and topic tags for binding-driven screens. Each getter launches
 * in viewModelScope, collects a fresh TopicRepository flow and posts results to a new LiveData,
 * logging failures through showError. The stored look time ties lookedAtMessages to
 * getTopicMessageCount, which counts replies since it.
 */
package com.calvalin.joy.mvvm.vm.forum

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.SharedPrefsHelper
import app.repo.api.TopicRepository
import com.welvalin.app.R
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class ForumViewModel : BmBaseViewModel() {
    /**
     * This pattern both writes the stored look time and forms the since value, so both are at
     * one-second resolution.
     */
    val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var headIcon = ObservableField("")
    var hasNewMessage = ObservableField(false)
    var defaultHeadResId = R.mipmap.icon_default_head;

    /**
     * Returns a new LiveData on every call, so observers must attach to this returned instance.
     */
    fun getTopicMessageCount(): MutableLiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        viewModelScope.launch {
            // Sends the time of the last look at the replies (the first count sets it); on failure
            // observers still receive 0.
            val since = SharedPrefsHelper.getStringValue("topic_msg_look_time").ifEmpty { lookedAtMessages() }
            val flow = TopicRepository().getTopicMessageCount(since).catch {
                showError(it)
                liveData.postValue(0)
            }
            flow.collect {
                // A null count is posted as 0.
                liveData.postValue(it ?: 0)
            }
        }
        return liveData
    }

    // 记下查看回复的时间，之后的回复数从这时算起
    fun lookedAtMessages(): String = dateformat.format(Date()).also { SharedPrefsHelper.putStringPref("topic_msg_look_time", it) }

    fun getTopicTag(): MutableLiveData<MutableList<TopicTagBean>?> {
        val liveData = MutableLiveData<MutableList<TopicTagBean>?>()
        viewModelScope.launch {
            val flow = TopicRepository().getTopicTag().catch {
                showError(it)
                // On failure observers receive null rather than an empty list.
                liveData.postValue(null)
            }
            flow.collect {
                liveData.postValue(it)
            }
        }
        return liveData
    }

}
