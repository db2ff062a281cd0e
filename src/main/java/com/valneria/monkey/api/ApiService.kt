/*
 * Declares the server's endpoints for Retrofit, each as a suspend call that returns the
 * ResponseModel envelope. instance builds the implementation lazily from RetrofitManager's
 * Retrofit, so it must not be read before RetrofitManager.initial. GET calls send their arguments
 * as query parameters. POST calls send a body serialised by the Gson converter. Paths have no
 * leading slash, so they resolve relative to the base URL given to initial. Several endpoints are
 * declared twice under different names that send the same request.
 */
package com.valneria.monkey.api

import com.valneria.fw.network.core.ResponseModel
import com.valneria.fw.network.core.RetrofitManager
import com.valneria.monkey.appointment.entity.AppointmentListEntity
import com.valneria.monkey.appointment.entity.TimeEntity
import com.valneria.monkey.beans.CaptchaBean
import com.valneria.monkey.beans.NoticeBean
import com.valneria.monkey.beans.TokenBean
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.AllPlayBody
import com.valneria.monkey.bodys.AppointmentBody
import com.valneria.monkey.bodys.CaptchaBody
import com.valneria.monkey.bodys.ClientInfoBody
import com.valneria.monkey.bodys.FeedbackBody
import com.valneria.monkey.bodys.LoginBody
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.bodys.QuickLoginBody
import com.valneria.monkey.bodys.SwitchTeenagerModeBody
import com.valneria.monkey.bodys.TeenagerModeBody
import com.valneria.monkey.bodys.VerificationBody
import com.valneria.monkey.bodys.cancelAppointmentBody
import com.valneria.monkey.detail.entity.GameDetailEntity
import com.valneria.monkey.find.entity.FindListEntity
import com.valneria.monkey.find.entity.RecommendEntity
import com.valneria.monkey.mine.entity.HelpEntity
import com.valneria.monkey.mine.entity.HelpListEntity
import com.valneria.monkey.mine.entity.HistoryListEntity
import com.valneria.monkey.more.entity.AllPlayListEntity
import com.valneria.monkey.more.entity.TagListEntity
import com.valneria.monkey.search.entity.SearchListEntity
import com.valneria.monkey.splash.entity.VersionEntity
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.entity.VipListEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义, every call answers the envelope {code, msg, data}.
 */
interface ApiService {

    companion object {
        /**
         * The first read calls retrofit and throws if initial has not run; later reads return the
         * same cached implementation.
         */
        val instance: ApiService by lazy {
            RetrofitManager.instance.retrofit.create(ApiService::class.java)
        }
    }

    // splash
    @GET("app/version")
    suspend fun getVersion(): ResponseModel<VersionEntity>

    /**
     * Calls with no useful data use ResponseModel<Any>, so data is whatever Gson builds from the
     * JSON, such as a map or null.
     */
    @POST("app/client-info")
    suspend fun clientInfo(@Body body: ClientInfoBody): ResponseModel<Any>

    // home: find, ranking, search, notices
    @GET("home/find")
    suspend fun getFindList(): ResponseModel<FindListEntity>

    /**
     * Query values are Strings, so callers turn numbers into text; page "1" becomes page=1 in the
     * query string next to type and platform.
     */
    @GET("product/ranking")
    suspend fun getRanking(
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("platform") platform: String
    ): ResponseModel<VipListEntity>

    @GET("product/search")
    suspend fun searchList(@Query("page") page: String, @Query("name") name: String): ResponseModel<SearchListEntity>

    /**
     * Here page is an Int, which Retrofit writes as its decimal text.
     */
    @GET("notice/list")
    suspend fun fetchNotices(@Query("page") page: Int): ResponseModel<NoticeBean>

    @POST("notice/read-all")
    suspend fun markAllRead(): ResponseModel<Any>

    // more: all play, boutique category, hot list
    @POST("product/all-play")
    suspend fun getAllPlay(@Body body: AllPlayBody): ResponseModel<AllPlayListEntity>

    @GET("product/board")
    suspend fun board(@Query("page") page: String, @Query("boutique_id") boutique_id: String): ResponseModel<VipListEntity>

    @GET("product/tags")
    suspend fun getTags(): ResponseModel<TagListEntity>

    /**
     * The parameter repeats once for each element: tags [3, 7] give tag_id[]=3&tag_id[]=7, with
     * the brackets URL-encoded. A null array leaves the parameter out.
     */
    @GET("product/hot")
    suspend fun hot(
        @Query("page") page: String,
        @Query("is_cloud") isCloud: String,
        @Query("is_offline") isOffline: String,
        @Query("type") type: String,
        @Query("tag_id[]") tag_id: IntArray?
    ): ResponseModel<VipListEntity>

    // detail
    @GET("product/detail")
    suspend fun getGameDetail(@Query("product_id") product_id: String): ResponseModel<GameDetailEntity>

    /**
     * Overloads the no-argument getRecommend below. Kotlin picks one by its arguments, and the two
     * hit different paths and return different element types.
     */
    @GET("product/recommend")
    suspend fun getRecommend(@Query("product_id") product_id: String): ResponseModel<ArrayList<GameDetailEntity>>

    // trial appointment, one endpoint under two names
    @POST("trial/create")
    suspend fun createNewTrial(@Body body: AppointmentBody): ResponseModel<Any>

    /**
     * Same path, body and response as createNewTrial.
     */
    @POST("trial/create")
    suspend fun createAppointment(@Body body: AppointmentBody): ResponseModel<Any>

    /**
     * product_id and date go into the query as given; the answer is a list of time entries.
     */
    @GET("trial/times")
    suspend fun queryOrder(@Query("product_id") product_id: String, @Query("date") date: String): ResponseModel<ArrayList<TimeEntity>>

    // vip
    @GET("vip/recommend")
    suspend fun getRecommend(): ResponseModel<ArrayList<RecommendEntity>>

    @GET("vip/products")
    suspend fun getProductList(@Query("page") page: String): ResponseModel<VipListEntity>

    @GET("vip/config")
    suspend fun getVipConfig(): ResponseModel<ArrayList<VipConfigEntity>>

    @GET("user/info")
    suspend fun getUserInfo(): ResponseModel<UserBean>

    // member order, one endpoint under two names
    @POST("order/member")
    suspend fun createOrder(@Body body: PayBody): ResponseModel<PayEntity>

    /**
     * Same path, body and response as createOrder.
     */
    @POST("order/member")
    suspend fun createMemberOrder(@Body body: PayBody): ResponseModel<PayEntity>

    // pay channels, one endpoint under two names
    @GET("pay/config")
    suspend fun getPayConfig(): ResponseModel<ArrayList<PayTypeEntity>>

    /**
     * Same request and response as getPayConfig.
     */
    @GET("pay/config")
    suspend fun getPayTypes(): ResponseModel<ArrayList<PayTypeEntity>>

    // mine, login, appointment
    @POST("user/login")
    suspend fun login(@Body body: LoginBody): ResponseModel<TokenBean>

    @POST("user/captcha")
    suspend fun sendCaptcha(@Body body: CaptchaBody): ResponseModel<CaptchaBean>

    @POST("user/quick-login")
    suspend fun quickLogin(@Body body: QuickLoginBody): ResponseModel<TokenBean>

    @POST("user/verification")
    suspend fun verification(@Body body: VerificationBody): ResponseModel<Any>

    @POST("user/logout")
    suspend fun logout(): ResponseModel<Any>

    @POST("user/cancel")
    suspend fun cancelAccount(): ResponseModel<Any>

    @POST("user/young-mode")
    suspend fun switchTeenagerMode(@Body body: SwitchTeenagerModeBody): ResponseModel<Any>

    @POST("user/young-password")
    suspend fun modifyPassword(@Body body: TeenagerModeBody): ResponseModel<Any>

    /**
     * Paged by a String page number, like the other list calls.
     */
    @GET("user/history")
    suspend fun history(@Query("page") page: String): ResponseModel<HistoryListEntity>

    @GET("help/list")
    suspend fun getHelpList(): ResponseModel<HelpListEntity>

    @GET("help/detail")
    suspend fun getHelpDetail(@Query("id") id: String): ResponseModel<HelpEntity>

    @POST("feedback/create")
    suspend fun feedback(@Body body: FeedbackBody): ResponseModel<Any>

    /**
     * status is sent as a query value; the values it can take depend on the caller.
     */
    @GET("trial/orders")
    suspend fun getOrderList(@Query("status") status: String): ResponseModel<AppointmentListEntity>

    @POST("trial/cancel")
    suspend fun cancelAppointment(@Body body: cancelAppointmentBody): ResponseModel<Any>
}
