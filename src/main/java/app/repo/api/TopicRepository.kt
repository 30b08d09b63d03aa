/*
 * Gives the view models cold Flows over the backend. Each method wraps a request in a flow builder
 * or returns a *Flow piece directly, so no request is sent until the flow is collected. Several
 * methods map the emitted value into the declared type.
 */
package app.repo.api

import app.interceptor.ServiceManager
import app.net.api.ApiService
import com.calvalin.joy.bean.ApplyManageBean
import com.calvalin.joy.bean.CellInfoBean
import com.calvalin.joy.bean.LoginBean
import com.calvalin.joy.bean.MyTopicBean
import com.calvalin.joy.bean.NotesBean
import com.calvalin.joy.bean.RealNameBean
import com.calvalin.joy.bean.RoomUserBean
import com.calvalin.joy.bean.TopicChatBean
import com.calvalin.joy.bean.TopicDetailBean
import com.calvalin.joy.bean.TopicMessage
import com.calvalin.joy.bean.TopicTagBean
import com.calvalin.joy.bean.UpdataBean
import com.calvalin.joy.bean.UserAllBean
import com.calvalin.joy.mvvm.activity.HomeActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The view models' entry to the backend: each call is one of the *Flow pieces, run when collected.
 */
class TopicRepository {

    /**
     * Looked up on each access, so every request builds a fresh service proxy from the
     * ServiceManager singleton.
     */
    private val api: ApiService
        get() = ServiceManager.getInstance().getService(ApiService::class.java)

    /**
     * Read when a flow runs rather than when it is built, so the flow sees the session current at
     * collection. With no login it falls back to "".
     */
    private val token: String
        get() = HomeActivity.loginBean?.token ?: ""

    /**
     * The piece's emitResult runs with this flow's collector in scope.
     */
    fun apkLastVersion(params: Map<String, String>): Flow<UpdataBean?> =
        flow { with(ApkLastVersionFlow(params)) { emitResult() } }

    fun apkVersion(params: Map<String, String>) = apkLastVersion(params)

    fun sendSms(params: Map<String, String>): Flow<String?> = SmsFlow(params)

    /**
     * Values are turned into text first, for example 86 becomes "86".
     */
    fun fetchSms(params: Map<String, Any>) = sendSms(params.mapValues { it.value.toString() })

    /**
     * Emits the response's data(), or null when the call returns no response.
     */
    fun login(params: Map<String, String>): Flow<LoginBean?> = flow { emit(api.login(params)?.data()) }

    fun jgLogin(loginToken: String): Flow<LoginBean?> = flow { emitJgLogin(loginToken) }

    fun fetchJgLogin(loginToken: String) = jgLogin(loginToken)

    fun userData(params: Map<String, String>): Flow<UserAllBean?> = flow { emitUserData(params) }

    fun fetchUserData(params: Map<String, String>) = userData(params)

    fun fetchCalibrateInfo(params: Map<String, String>): Flow<Int?> =
        flow { with(CalibrateInfoFlow(params)) { emitResult() } }

    /**
     * Values are converted with toString, as in fetchSms.
     */
    fun fetchHoodInfo(params: Map<String, Any>): Flow<CellInfoBean?> =
        HoodInfoFlow(params.mapValues { it.value.toString() })

    /**
     * Replaces a non-null list with a mutable copy and passes null through unchanged.
     */
    fun notes(params: Map<String, String>): Flow<MutableList<NotesBean>?> =
        NotesFlow(params).map { it?.toMutableList() }

    /**
     * The piece is called with the collector, and each emitted value is cast. A value of another
     * type throws ClassCastException during collection.
     */
    fun realName(name: String): Flow<RealNameBean?> =
        flow<Any?> { RealNameFlow(name)(this) }.map { it as RealNameBean? }

    fun upymtoken(): Flow<String?> = flow { UpymTokenFlow() }

    fun applyUserKey(params: Map<String, String>): Flow<String?> = flow { UserApplyKeyFlow(params) }

    /**
     * Sent with an empty parameter map.
     */
    fun getApplyKeyInfo(): Flow<List<ApplyManageBean>?> =
        flow { with(ApplyKeyInfoFlow(HashMap())) { emitResult() } }

    fun auditApplyKeyInfo(params: Map<String, String>): Flow<List<*>?> =
        flow<Any?> { AuditApplyKeyInfoFlow(params)(this) }.map { it as List<*>? }

    fun userAuthorization(params: Map<String, String>): Flow<String?> = flow { UserAuthorizationFlow(params) }

    fun getUserListByRoomId(params: Map<String, String>): Flow<MutableList<RoomUserBean>?> =
        flow { emitUserList(params) }

    fun cancelUserAuthorization(params: Map<String, String>): Flow<String?> =
        flow<Any?> { CancelUserAuthorizationFlow(params)(this) }.map { it as String? }

    /**
     * Passes the session token ahead of the parameters.
     */
    fun openDoorLongRange(params: Map<String, String>): Flow<String?> =
        flow { emit(api.remoteOpenDoor(token, params)?.data()) }

    fun getTopicTag(): Flow<MutableList<TopicTagBean>?> = flow { emitTopicTags() }

    fun topicTags() = getTopicTag()

    fun searchTopics(params: Map<String, Any?>): Flow<List<TopicDetailBean>?> =
        flow { with(FindTopicFlow(params)) { emitResult() } }

    fun createTopic(params: Map<String, Any?>): Flow<String?> = flow { emit(api.createTopic(token, params)?.data()) }

    fun topicDetail(topicId: Int, nhid: String): Flow<TopicDetailBean?> = flow { emitTopicDetail(topicId, nhid) }

    fun topicChats(scid: Int, brow: Int, nhid: String, rows: Int): Flow<TopicChatBean?> =
        flow { emitChats(scid, brow, nhid, rows) }

    fun chat(params: Map<String, Any?>): Flow<String?> =
        flow<Any?> { ChatTopicFlow(params)(this) }.map { it as String? }

    fun deleteComment(id: Int, type: Int): Flow<String?> = flow { DelTopicOrCommentFlow(id, type) }

    fun zanTopic(scid: Int, nhid: String): Flow<String?> = flow { FavorityTopicFlow(scid, nhid) }

    fun unZanTopic(scid: Int, nhid: String): Flow<String?> = flow { DelFavTopicFlow(scid, nhid) }

    fun vote(params: Map<String, Any?>): Flow<String?> = flow { with(VoteTopicFlow(params)) { emitResult() } }

    fun reportTopic(params: Map<String, Any?>): Flow<String?> =
        flow<Any?> { ReportTopicOrCommentFlow(params)(this) }.map { it as String? }

    /**
     * Returned without a wrapper, so collecting it runs the piece directly.
     */
    fun getTopicMessageCount(dtime: String): Flow<Int?> = MessageCountFlow(dtime)

    fun getMyTopics(cUserId: Long, nhid: String, num: Int, page: Int): Flow<MutableList<MyTopicBean>?> =
        MyTopicsFlow(cUserId, nhid, num, page).map { it?.toMutableList() }

    /**
     * Emits through the piece's emitResult, then copies a non-null list into a mutable one.
     */
    fun getCommentMessage(brow: Int, nhid: String, rows: Int): Flow<MutableList<TopicMessage>?> =
        flow { with(CommentMessageFlow(brow, nhid, rows)) { emitResult() } }.map { it?.toMutableList() }

    /**
     * Same invoke-and-cast pattern as realName, with the result cast to String?.
     */
    fun updateUserData(params: HashMap<String, String>): Flow<String?> =
        flow<Any?> { UpdateUserDataFlow(params)(this) }.map { it as String? }

    /**
     * Returned directly with an empty parameter map.
     */
    fun getQiNiuUpToken(): Flow<String?> = QiniuTokenFlow(HashMap())
}
