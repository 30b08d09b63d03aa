package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppSettings
import app.repo.api.TopicRepository
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 个人资料：上传头像前取上传凭证，保存昵称、头像、简介
 */
class PerSonalDataVM : BmBaseViewModel() {

    /**
     * Fetches the upload token and saves it; posts the token when ready, or null on failure.
     */
    fun uploadLiveData(): MutableLiveData<String?> {
        // A new LiveData per call, so each caller sees only its own result.
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            TopicRepository().getQiNiuUpToken().catch {
                result.postValue(null)
            }.collect {
                // Saved before posting, so an observer reading AppSettings already finds the new
                // token.
                AppSettings.saveQiNiuToken(it)
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * Only non-null arguments are sent. Posts "success", or null if the request fails.
     */
    fun updateUserInfo(nickname: String? = null, profile: String? = null, signature: String? = null): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        val params = HashMap<String, String>()
        // Null leaves a field out of the request; an empty string is still sent.
        nickname?.let { params["nickname"] = it }
        profile?.let { params["profile"] = it }
        signature?.let { params["signature"] = it }
        viewModelScope.launch {
            TopicRepository().updateUserData(params).catch {
                result.postValue(null)
            }.collect {
                // Any emitted value posts "success"; the reply's content is not read.
                result.postValue("success")
            }
        }
        return result
    }
}
