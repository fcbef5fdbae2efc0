/*
 * Describes, through Retrofit annotations, the requests the app sends to its main server: phone,
 * WeChat and email login, verification codes, user profile and follow lists, home-screen lists and
 * tax-number lookups. Retrofit builds the implementation from these declarations. Each method
 * returns an RxJava Flowable wrapping a typed MarketResponse, and no request is sent until it is
 * subscribed. POST bodies arrive as prebuilt RequestBody objects, ids as path segments and filters
 * as query maps. The companion supplies the base address through HOST, and HOST_TEST resolves to
 * the same value.
 */
package com.org.kexun.model.http.api

import com.org.kexun.model.bean.AllToolBean
import com.org.kexun.model.bean.AttentionMyBean
import com.org.kexun.model.bean.BusinessBean
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.HomeDtBean
import com.org.kexun.model.bean.HomeKyMoreBean
import com.org.kexun.model.bean.HomeKyXzBean
import com.org.kexun.model.bean.HomeQkBean
import com.org.kexun.model.bean.HomeReportBean
import com.org.kexun.model.bean.ImproveInfoBean
import com.org.kexun.model.bean.LoginResp
import com.org.kexun.model.bean.MyAttentionBean
import com.org.kexun.model.bean.ProfileBean
import com.org.kexun.model.bean.ScienceListBean
import com.org.kexun.model.bean.TaxNumberBean
import com.org.kexun.model.bean.ToolBean
import com.org.kexun.model.bean.UserInfoBean
import com.org.kexun.model.http.response.MarketResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * 官网: 账号、登录、用户、首页、工具
 */
interface OfficialApi {

    companion object {
        @JvmStatic
        val HOST: String
            get() = host("https://main.example/")

        /**
         * Returns whatever HOST returns, so test and normal builds reach the same server. Pointing
         * tests elsewhere means changing this getter.
         */
        @JvmStatic
        val HOST_TEST: String
            get() = HOST
    }

    /**
     * The caller builds the RequestBody, and Retrofit sends it unchanged without a converter, so
     * its content type and encoding are set by the caller.
     */
    @POST("toolsApi/login/doLoginByPhone")
    fun doLoginByPhone(@Body arre: RequestBody): Flowable<MarketResponse<LoginResp>>

    @POST("toolsApi/login/doLoginByWechat")
    fun doLoginByWechat(@Body arre: RequestBody): Flowable<MarketResponse<LoginResp>>

    /**
     * Unlike the other logins this is a GET. nonce and code travel URL-encoded in the query
     * string, for example doLoginByEmail?nonce=a1&code=9.
     */
    @GET("toolsApi/login/doLoginByEmail")
    fun doLoginByEmail(@Query("nonce") nonce: String, @Query("code") code: String): Flowable<MarketResponse<LoginResp>>

    @POST("toolsApi/login/getVerifyCode")
    fun getVerifyCode(@Body arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    /**
     * There is no relative path here, so the url argument is the whole target. An absolute URL
     * bypasses the base host, while a relative one is resolved against it.
     */
    @GET
    fun getTokenByCode(@Url url: String): Flowable<MarketResponse<JSONObject>>

    /**
     * uid fills the path segment and is URL-encoded, so a slash in it stays inside that segment.
     * Map entries become query parameters through toString(), for example uid 42 with {page=1}
     * gives getUserInfo/42?page=1. A null key or value in the map makes Retrofit throw.
     */
    @GET("toolsApi/user/getUserInfo/{uid}")
    fun GetUserInfo(@Path("uid") uid: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<UserInfoBean>>

    @GET("toolsApi/user/getProfile/{uid}")
    fun GetProfile(@Path("uid") uid: String): Flowable<MarketResponse<ProfileBean>>

    /**
     * This query map accepts only String values, unlike the Any maps used by most other calls.
     */
    @GET("toolsApi/user/getImProveInfoData")
    fun getImProveInfoData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<List<ImproveInfoBean>>>

    @POST("toolsApi/user/getFillLwData")
    fun getFillLwData(@Body arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    @POST("toolsApi/user/getHbToData")
    fun getHbToData(@Body arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    @POST("toolsApi/user/getHbFromData")
    fun getHbFromData(@Body arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    @POST("toolsApi/user/getXzUserData")
    fun getXzUserData(@Body arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    @POST("toolsApi/user/getYzCallData")
    fun getYzCallData(@Body arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    @POST("toolsApi/user/getYzEmailData")
    fun getYzEmailData(@Body arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    @POST("toolsApi/user/getPutEmailData")
    fun getPutEmailData(@Body arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    /**
     * Same body-only POST shape as the calls above, but the payload is typed as a plain String.
     */
    @POST("toolsApi/user/getPutData")
    fun getPutData(@Body arre: RequestBody): Flowable<MarketResponse<String>>

    @GET("toolsApi/user/getMyAttention")
    fun getMyAttention(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyAttentionBean>>

    @GET("toolsApi/user/getAttentionMy")
    fun getAttentionMy(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<AttentionMyBean>>

    @POST("toolsApi/user/getAttention")
    fun getAttention(@Body arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    /**
     * This DELETE carries its parameters only in the query string, whereas the follow call above
     * sends a body.
     */
    @DELETE("toolsApi/user/getCancelAttention")
    fun getCancelAttention(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    /**
     * Takes no parameters, so every subscription issues the identical request.
     */
    @GET("toolsApi/home/getHomeDtList")
    fun getHomeDtList(): Flowable<MarketResponse<List<HomeDtBean>>>

    @GET("toolsApi/home/getHomeQkList")
    fun getHomeQkList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeQkBean>>>

    @GET("toolsApi/home/getHomeReportList")
    fun getHomeReportList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeReportBean>>>

    @GET("toolsApi/home/getHomeScienceList")
    fun getHomeScienceList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ScienceListBean>>

    @GET("toolsApi/home/getHomeToolList")
    fun getHomeToolList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<ToolBean>>>

    @GET("toolsApi/home/getKyMoreData")
    fun getKyMoreData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<HomeKyMoreBean>>

    @GET("toolsApi/home/getHomeData")
    fun getHomeData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<HomeKyXzBean>>

    @GET("toolsApi/home/getBusinessData")
    fun getBusinessData(): Flowable<MarketResponse<BusinessBean>>

    @GET("toolsApi/home/getServiceProductList")
    fun getServiceProductList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<AllToolBean>>

    @GET("toolsApi/tools/getTaxNumberData")
    fun getTaxNumberData(@Query("uid") uid: String): Flowable<MarketResponse<List<TaxNumberBean>>>

    /**
     * uid is added as its own query parameter before the map entries. If the map also holds a uid
     * key, both copies are sent.
     */
    @DELETE("toolsApi/tools/getDelTaxNumberData")
    fun getDelTaxNumberData(@Query("uid") uid: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>>

    @POST("toolsApi/tools/getAddTaxNumberData")
    fun getAddTaxNumberData(@Body arre: RequestBody): Flowable<MarketResponse<List<TaxNumberBean>>>

    @GET("toolsApi/tools/getTaxNumberSearchData")
    fun getTaxNumberSearchData(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>>

    @GET("toolsApi/tools/getTaxSugData")
    fun getTaxSugData(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>>
}
