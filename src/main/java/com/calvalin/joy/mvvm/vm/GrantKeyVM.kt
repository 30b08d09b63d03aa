/*
 * Sends three room-user requests (revoke authorization, list users, grant authorization) and hands
 * each result to the screen. Each method puts its arguments into a string map, launches a
 * coroutine in viewModelScope, collects the TopicRepository flow and posts every emitted value
 * into a new MutableLiveData, which it returns at once. The methods share no state, and each call
 * creates its own repository.
 */
package com.calvalin.joy.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.api.TopicRepository
import com.calvalin.joy.bean.RoomUserBean
import com.calvalin.mvvmframe.base.BmBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GrantKeyVM : BmBaseViewModel() {
    /**
     * 取消用户授权
     */
    fun cancelUserAuthorization(roomId: String, userIds: String): MutableLiveData<String?> {
        // Observers get nothing until the flow emits; postValue is used because it may be called
        // from any thread.
        return MutableLiveData<String?>().apply {
            viewModelScope.launch {
                val params = HashMap<String, String>()
                params["roomId"] = roomId
                // userIds is sent as one string exactly as given; it is not split here.
                params["userIds"] = userIds
                TopicRepository().cancelUserAuthorization(params)
                    .catch { showError(it) }
                    .collect {
                        postValue(it)
                    }
            }
        }

    }

    /**
     *  用户列表
     */
    fun getUserListByRoomId(roomId: String): MutableLiveData<MutableList<RoomUserBean>?> {
        return MutableLiveData<MutableList<RoomUserBean>?>().apply {
            viewModelScope.launch {
                val params = HashMap<String, String>()
                params["roomId"] = roomId
                TopicRepository().getUserListByRoomId(params)
                    .catch {
                        showError(it)
                        // Only this call posts null on error, so observers can tell a failure from
                        // a load still in progress.
                        postValue(null)
                    }
                    .collect {
                        postValue(it)
                    }
            }
        }

    }

    /**
     * 授权用户权限
     */
    fun userAuthorization(phoneNo: String, roleType: String, roomId: String): MutableLiveData<String?> {
        return MutableLiveData<String?>().apply {
            viewModelScope.launch {
                val params = HashMap<String, String>()
                params["phoneNo"] = phoneNo
                params["roleType"] = roleType
                params["roomId"] = roomId
                TopicRepository().userAuthorization(params)
                    .catch { showError(it) }
                    .collect {
                        postValue(it)
                    }
            }
        }

    }
}
