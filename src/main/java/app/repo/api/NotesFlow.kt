package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.NotesBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The map's values are sent as they are. The flow emits null when
 * the response is null.
 */
fun NotesFlow(map: Map<String, String>): Flow<List<NotesBean>?> = flow {
    val notes = ServiceManager.getInstance().create(ApiService::class.java)
        .getNotes(
            HomeActivity.getLoginBean()?.token ?: "",
            map
        )?.data()
    emit(notes)
}
