/*
 * Startup requests: each method builds a request map, collects a repository flow in viewModelScope
 * and returns a new LiveData right away, so observers see nothing until the coroutine posts a
 * result.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.UpdataBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LaunchVM : BmBaseViewModel() {
    //版本更新
    fun getApkLastVersion(): MutableLiveData<UpdataBean?> {
        val data = MutableLiveData<UpdataBean?>()
        viewModelScope.launch {
            val hash = hashMapOf<String, String>().apply {
                put("time", System.currentTimeMillis().toString())
                put("dev", "2")
            }

            // On failure only showError runs, so this LiveData gets no value when the version
            // check fails.
            TopicRepository().apkVersion(hash).catch {
                showError(it)
            }.collect {
                data.postValue(it)
            }
        }
        return data
    }

    //获取验证码
    fun getSms(phone: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            val hash = hashMapOf<String, String>().apply {
                put("phoneNo", phone)
            }
            TopicRepository().sendSms(hash).catch {
                showError(it)
                data.postValue("error")
            }.collect {
                // Whatever the flow emits is ignored: each emission posts success, while a caught
                // failure posts error instead.
                data.postValue("success")
            }
        }
        return data
    }

}
