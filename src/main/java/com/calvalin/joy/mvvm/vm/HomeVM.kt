/*
 * Wraps repository calls for the home screen in LiveData that callers observe. Each method creates
 * a fresh LiveData, starts a coroutine in viewModelScope, builds request parameters, collects the
 * repository Flow and posts each emitted value. The LiveData is returned before the request
 * finishes, so it stays empty until the coroutine posts. Failures are handled per method: some
 * post null, some call showError, and one posts a status string.
 */
package com.calvalin.joy.mvvm.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.neighbourhood.CommonUtils
import app.neighbourhood.NeighbourhoodManager
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.NotesBean
import com.calvalin.joy.bean.RealNameBean
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.bean.UpdataBean
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeVM : BmBaseViewModel() {

    //获取是否存在新版本
    fun getApkLastVersion(): MutableLiveData<UpdataBean?> {
        // Emitted results are posted as they arrive, and a failure posts null, so observers must
        // treat null as "no update information".
        val liveData = MutableLiveData<UpdataBean?>()
        viewModelScope.launch {
            val paramMap = HashMap<String, String>()
            paramMap["time"] = System.currentTimeMillis().toString()
            paramMap["dev"] = "2"
            TopicRepository().apkLastVersion(paramMap)
                .catch {
                    liveData.postValue(null)
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    /**
     * With isBanner true only type "1" and hoodid are sent, and num and page are ignored;
     * getNotes(false, 10, 2) sends type "0", num "10" and page "2".
     */
    fun getNotes(isBanner: Boolean, num: Int = 1, page: Int = 0): MutableLiveData<MutableList<NotesBean>?> {
        val liveData = MutableLiveData<MutableList<NotesBean>?>()
        viewModelScope.launch {
            val paramMap = HashMap<String, String>()
            if (isBanner) paramMap["type"] = "1"
            else {
                paramMap["type"] = "0"
                paramMap["num"] = num.toString();
                paramMap["page"] = page.toString();
            }
            // The current neighbourhood id is read inside the coroutine, at request time, and not
            // when getNotes is called.
            paramMap["hoodid"] = NeighbourhoodManager.getInstanceLazy().getCurrentNeighbourhoodId()
            TopicRepository().notes(paramMap)
                .catch {
                    // Nothing is posted on failure, so observers get no callback, unlike
                    // getTopicTag, which also posts null.
                    showError(it)
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun getTopicTag(): MutableLiveData<MutableList<TopicTagBean>?> {
        val liveData = MutableLiveData<MutableList<TopicTagBean>?>()
        viewModelScope.launch {
            TopicRepository().topicTags()
                .catch {
                    showError(it)
                    liveData.postValue(null)
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun getUserData(): MutableLiveData<UserAllBean?> {
        val liveData = MutableLiveData<UserAllBean?>()
        // updateTime is read before the coroutine starts, from the shared HomeActivity.userInfo;
        // it falls back to an empty string when that LiveData holds no value.
        val updateTime = HomeActivity.userInfo.userLiveData.value?.updateTime ?: ""
        val correction = CommonUtils.getCalibrationNum()
        viewModelScope.launch {
            val paramMap = HashMap<String, String>()
            paramMap["updateTime"] = updateTime
            // The correction key is sent only when non-zero; a calibration of 3 sends "3", while 0
            // omits the key.
            if (correction != 0) {
                paramMap["correction"] = correction.toString()
            }
            TopicRepository().userData(paramMap)
                .catch {
                    showError(it)
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun realName(name: String): MutableLiveData<RealNameBean?> {
        val liveData = MutableLiveData<RealNameBean?>()
        viewModelScope.launch {
            TopicRepository().realName(name)
                .catch {
                    liveData.postValue(null)
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    /**
     * The call is fire-and-forget: no LiveData is returned, and its outcome is only logged.
     */
    fun upymtoken() {
        viewModelScope.launch {
            TopicRepository().upymtoken()
                .catch {
                    Log.d("JOY_TEST", "upymtoken:error- ${it.message}")
                }.collect {
                    Log.d("JOY_TEST", "upymtoken: success")
                }
        }
    }

    fun userApplyKey(
        map: Map<String, String>
    ): MutableLiveData<String> {
        // Observers get "success" for each emitted item and "error" on failure; the emitted data
        // itself is discarded.
        val liveData = MutableLiveData<String>()
        viewModelScope.launch {
            TopicRepository().applyUserKey(map)
                .catch {
                    showError(it)
                    liveData.postValue("error")
                }.collect {
                    liveData.postValue("success")
                }
        }
        return liveData
    }
}
