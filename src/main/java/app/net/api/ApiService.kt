/*
 * Declares the backend's HTTP endpoints as one Retrofit interface. Retrofit turns its suspend
 * methods into calls, so each method must be invoked from a coroutine. Most methods take the
 * session token as an explicit argument and send it in a token header. Only login, getLoginCode
 * and jgLogin send no such header, so they can be called before a token is held. Parameters leave
 * either as query strings on GET calls or as form fields on form-encoded POST calls. Every method
 * returns a nullable ApiResponse whose payload type is nullable too, so callers must check both
 * levels.
 */
package app.net.api

import com.calvalin.joy.bean.ApiResponse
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
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * Map entries become query parameters in the map's iteration order. For example, a call with
     * token "abc" and mapOf("a" to "1", "b" to "2") sends GET /wswapi/com/getHoodInfo?a=1&b=2 with
     * the header token: abc, and Retrofit URL-encodes names and values by default. A suspend
     * Retrofit method throws on transport failure or on a non-2xx status rather than returning
     * null, so those errors reach the calling coroutine as exceptions. After a successful call,
     * both the ApiResponse and its CellInfoBean must still be checked for null before use.
     */
    @GET("/wswapi/com/getHoodInfo")
    suspend fun getCellInfo(
        @Header("token") token: String,
        @QueryMap requestData: Map<String, String>
    ): ApiResponse<CellInfoBean?>?

    @GET("/wswapi/user/getCalibrateInfo")
    suspend fun getCalibrateInfo(
        @Header("token") token: String,
        @QueryMap requestData: Map<String, String>
    ): ApiResponse<Int?>?

    @POST("/wswapi/apk/getApkLastVersion")
    @FormUrlEncoded
    suspend fun getLatestApkVersion(
        @Header("token") token: String,
        @FieldMap data: Map<String, String>,
    ): ApiResponse<UpdataBean?>?

    @FormUrlEncoded
    @POST("/wswapi/user/login")
    suspend fun login(@FieldMap data: Map<String, String>): ApiResponse<LoginBean?>?

    @GET("/wswapi/user/upymtoken")
    suspend fun updateYmToken(@Header("token") token: String, @Query("ymtoken") ymToken: String): ApiResponse<String?>?

    @GET("/wswapi/sms/v1.1/getLoginSms")
    suspend fun getLoginCode(@QueryMap data: Map<String, String>): ApiResponse<String?>?

    @FormUrlEncoded
    @POST("/wswapi/user/jglogin2")
    suspend fun jgLogin(@Field("loginToken") loginToken: String): ApiResponse<LoginBean?>?

    @FormUrlEncoded
    @POST("/wswapi/user/getUserListByRoomId")
    suspend fun getRoomUsers(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<MutableList<RoomUserBean>?>?

    @FormUrlEncoded
    @POST("/wswapi/user/userApplyKey")
    suspend fun applyKey(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<String?>?

    @FormUrlEncoded
    @POST("/wswapi/user/auditApplyKeyInfo")
    suspend fun auditApplyKey(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<MutableList<String>?>?

    @FormUrlEncoded
    @POST("/wswapi/user/userAuthorization")
    suspend fun authorizeUser(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<String?>?

    @FormUrlEncoded
    @POST("/wswapi/user/getApplyKeyInfo")
    suspend fun getApplyKeyInfo(@Header("token") token: String,@FieldMap requestData: Map<String, String>): ApiResponse<MutableList<ApplyManageBean>?>?

    @FormUrlEncoded
    @POST("/wswapi/user/remoteOpenDoor")
    suspend fun remoteOpenDoor(@Header("token") token: String,@FieldMap body: Map<String, String>): ApiResponse<String?>?

    @GET("/wswapi/sc/mytopics")
    suspend fun getMyTopics(@Header("token") token: String,@Query("cuserid") cUserId: Long, @Query("nhid") nhid: String, @Query("num") num: Int, @Query("page") page: Int): ApiResponse<List<MyTopicBean>?>?

    @GET("/wswapi/sc/topicdetail")
    suspend fun getTopicDetail(@Header("token") token: String,@Query("topicid") topicId: Int, @Query("nhid") nhid: String): ApiResponse<TopicDetailBean?>?

    @GET("/wswapi/sc/findtopic")
    suspend fun searchTopics(@Header("token") token: String,@QueryMap data: @JvmSuppressWildcards Map<String, Any?>): @JvmSuppressWildcards ApiResponse<List<TopicDetailBean>?>?

    @GET("/wswapi/sc/ctopic")
    suspend fun createTopic(@Header("token") token: String,@QueryMap data: @JvmSuppressWildcards Map<String, Any?>): @JvmSuppressWildcards ApiResponse<String?>?

    @GET("/wswapi/sc/del")
    suspend fun deleteScItem(@Header("token") token: String,@Query("id") id: Int, @Query("ischat") isChat: Int): ApiResponse<String?>?

    @GET("/wswapi/sc/screport")
    suspend fun reportSc(@Header("token") token: String,@QueryMap data: @JvmSuppressWildcards Map<String, Any?>): @JvmSuppressWildcards ApiResponse<String?>?

    @GET("/wswapi/sc/favority")
    suspend fun addFavorite(@Header("token") token: String,@Query("scid") scId: Int, @Query("nhid") nhid: String): ApiResponse<String?>?

    @GET("/wswapi/sc/urnum")
    suspend fun getUnreadCount(@Header("token") token: String,@Query("dtime") dtime: String): ApiResponse<Int?>?

    @GET("/wswapi/sc/delfav")
    suspend fun removeFavorite(@Header("token") token: String,@Query("scid") scId: Int, @Query("nhid") nhid: String): ApiResponse<String?>?

    @GET("/wswapi/sc/tags2")
    suspend fun getTopicTags(@Header("token") token: String,@Query("nhid") nhid: String): ApiResponse<MutableList<TopicTagBean>?>?

    @GET("/wswapi/sc/chat")
    suspend fun sendChat(@Header("token") token: String,@QueryMap data: @JvmSuppressWildcards Map<String, Any?>): @JvmSuppressWildcards ApiResponse<String?>?

    @GET("/wswapi/sc/getQiNiuUpToken")
    suspend fun getQiniuUploadToken(@Header("token") token: String,@QueryMap data: Map<String, String>): ApiResponse<String?>?

    @FormUrlEncoded
    @POST("/wswapi/com/getNotes")
    suspend fun getNotes(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<MutableList<NotesBean>?>?

    @GET("/wswapi/sc/getchats")
    suspend fun getTopicChats(@Header("token") token: String,@Query("scid") scId: Int, @Query("brow") brow: Int, @Query("nhid") nhid: String, @Query("rows") rows: Int): @JvmSuppressWildcards ApiResponse<TopicChatBean?>?

    @GET("/wswapi/user/smyz")
    suspend fun verifyRealName(@Header("token") token: String,@Query("name") name: String): ApiResponse<RealNameBean?>?

    @GET("/wswapi/sc/vote")
    suspend fun voteTopic(@Header("token") token: String,@QueryMap data: @JvmSuppressWildcards Map<String, Any?>): @JvmSuppressWildcards ApiResponse<String?>?

    @GET("/wswapi/user/upSCinfo")
    suspend fun updateScInfo(@Header("token") token: String,@QueryMap data: Map<String, String>): ApiResponse<String?>?

    @FormUrlEncoded
    @POST("/wswapi/user/lockUserInit")
    suspend fun initLockUser(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<UserAllBean?>?

    @FormUrlEncoded
    @POST("/wswapi/user/cancelUserAuthorization")
    suspend fun cancelAuthorization(@Header("token") token: String,@FieldMap data: Map<String, String>): ApiResponse<String?>?

    @GET("/wswapi/sc/getCommentMessage")
    suspend fun getCommentMessages(@Header("token") token: String,@Query("brow") brow: Int, @Query("nhid") nhid: String, @Query("rows") rows: Int): @JvmSuppressWildcards ApiResponse<List<TopicMessage>?>?

}
