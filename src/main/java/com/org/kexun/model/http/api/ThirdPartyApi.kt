/*
 * Declares the Retrofit requests sent to a second server under microdata paths: scholar output
 * lists, academic teams, institution details, museum collections, database results and research
 * reports. Each method returns an RxJava Flowable of a typed MarketResponse, and the request runs
 * once per subscription. The scholar list calls pair a query identifier with a POST body, while
 * the institution calls pick a variant through a type path segment. Two calls take a complete URL
 * from the caller. HOST and HOST_TEST in the companion resolve to the same base address.
 */
package com.org.kexun.model.http.api

import com.org.kexun.model.bean.AcademicTeamBean
import com.org.kexun.model.bean.AcademicTeamDetailBean
import com.org.kexun.model.bean.AwardsBean
import com.org.kexun.model.bean.CgBean
import com.org.kexun.model.bean.DataBaseDetailBean
import com.org.kexun.model.bean.DataBaseResultBean
import com.org.kexun.model.bean.DocumentLinkBean
import com.org.kexun.model.bean.InstitutionDetailJournalsFruitTrendBean
import com.org.kexun.model.bean.InstitutionDetailMeetingBean
import com.org.kexun.model.bean.InstitutionDetailPaperBean
import com.org.kexun.model.bean.InstitutionDetailPatentBean
import com.org.kexun.model.bean.InstitutionDetailProjectBean
import com.org.kexun.model.bean.InstitutionDetailTeamBean
import com.org.kexun.model.bean.MonographBean
import com.org.kexun.model.bean.MuseumCollectionBean
import com.org.kexun.model.bean.MuseumCollectionResponse
import com.org.kexun.model.bean.MuseumZyBean
import com.org.kexun.model.bean.PatentBean
import com.org.kexun.model.bean.ProjectBean
import com.org.kexun.model.bean.ReportBean
import com.org.kexun.model.bean.ReportCommentBean
import com.org.kexun.model.bean.ReportDeBean
import com.org.kexun.model.bean.ResearchReportBean
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.SoftwareBean
import com.org.kexun.model.http.response.MarketResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * 第三方: 学者、机构、博物馆、数据库、研究报告
 */
interface ThirdPartyApi {

    companion object {
        /**
         * This is read through a getter, so host() runs on each access. Java sees it as a static
         * ThirdPartyApi.getHOST().
         */
        @JvmStatic
        val HOST: String
            get() = host("https://scholar.example/")

        /**
         * Mirrors HOST, so these calls have no separate test server.
         */
        @JvmStatic
        val HOST_TEST: String
            get() = HOST
    }

    /**
     * The identifier goes in the query string as sid, while the filters ride in the body the
     * caller built, for example getKycgArticleList?sid=5 plus that body.
     */
    @POST("microdata/scholar/getKycgArticleList")
    fun getKycgArticleList(@Query("sid") sid: String, @Body arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    /**
     * The query key here is uid, while the article, project and software lists send sid, so the
     * same kind of id lands under different keys depending on the call.
     */
    @POST("microdata/scholar/getKycgPatentsList")
    fun getKycgPatentsList(@Query("uid") uid: String, @Body arre: RequestBody): Flowable<MarketResponse<PatentBean>>

    @POST("microdata/scholar/getKycgReportsList")
    fun getKycgReportsList(@Query("uid") uid: String, @Body arre: RequestBody): Flowable<MarketResponse<ReportBean>>

    @POST("microdata/scholar/getKycgProjectList")
    fun getKycgProjectList(@Query("sid") sid: String, @Body arre: RequestBody): Flowable<MarketResponse<ProjectBean>>

    @POST("microdata/scholar/getKycgAwardsList")
    fun getKycgAwardsList(@Query("uid") uid: String, @Body arre: RequestBody): Flowable<MarketResponse<AwardsBean>>

    @POST("microdata/scholar/getKycgMonographsList")
    fun getKycgMonographsList(@Query("uid") uid: String, @Body arre: RequestBody): Flowable<MarketResponse<MonographBean>>

    @POST("microdata/scholar/getKycgSoftwaresList")
    fun getKycgSoftwaresList(@Query("sid") sid: String, @Body arre: RequestBody): Flowable<MarketResponse<SoftwareBean>>

    /**
     * scholar_id is appended before the map entries, so a scholar_id key in the map would send
     * that parameter twice.
     */
    @GET("microdata/scholar/getAcademicTeam")
    fun getAcademicTeam(@Query("scholar_id") scholar_id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<AcademicTeamBean>>

    /**
     * Both ids fill path segments in template order, for example (7, 3) gives
     * getAcademicTeamDetail/7/3. Each id is URL-encoded, so a slash cannot add segments.
     */
    @GET("microdata/scholar/getAcademicTeamDetail/{scholar_id}/{team_id}")
    fun getAcademicTeamDetail(@Path("scholar_id") scholar_id: String, @Path("team_id") team_id: String): Flowable<MarketResponse<AcademicTeamDetailBean>>

    /**
     * type chooses the path segment, and uid followed by the map entries forms the query, for
     * example type a, uid 9 and {page=1} give getHyandXmList/a?uid=9&page=1.
     */
    @GET("microdata/scholar/getHyandXmList/{type}")
    fun getHyandXmList(@Path("type") type: String, @Query("uid") uid: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<CgBean>>

    /**
     * Returns the counts as a list of strings rather than a bean.
     */
    @GET("microdata/institution/getInstitutionDetailRelationCount")
    fun getInstitutionDetailRelationCount(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>>

    @GET("microdata/institution/getInstitutionDetailJournalsFruitTrend")
    fun getInstitutionDetailJournalsFruitTrend(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailJournalsFruitTrendBean>>

    /**
     * The five institution detail calls share this shape: type selects the path variant, and the
     * map holds every other filter, with each value sent through toString().
     */
    @GET("microdata/institution/getInstitutionDetailMeeting/{type}")
    fun getInstitutionDetailMeeting(@Path("type") type: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailMeetingBean>>

    @GET("microdata/institution/getInstitutionDetailPaper/{type}")
    fun getInstitutionDetailPaper(@Path("type") type: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPaperBean>>

    @GET("microdata/institution/getInstitutionDetailPatent/{type}")
    fun getInstitutionDetailPatent(@Path("type") type: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPatentBean>>

    @GET("microdata/institution/getInstitutionDetailProject/{type}")
    fun getInstitutionDetailProject(@Path("type") type: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailProjectBean>>

    @GET("microdata/institution/getInstitutionDetailTeam/{type}")
    fun getInstitutionDetailTeam(@Path("type") type: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailTeamBean>>

    /**
     * Takes the complete URL, so the caller assembles the path and query itself. An absolute URL
     * bypasses HOST.
     */
    @GET
    fun getMuseumCollectList(@Url url: String): Flowable<MarketResponse<MuseumCollectionResponse>>

    @GET("microdata/museum/getMuseumCollectDeList")
    fun getMuseumCollectDeList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MuseumCollectionBean>>

    @GET("microdata/museum/getMuseumZyList")
    fun getMuseumZyList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MuseumZyBean>>

    /**
     * Uses the same caller-built URL pattern as the museum list, with results parsed into
     * DataBaseResultBean.
     */
    @GET
    fun getDataBaseResultList(@Url url: String): Flowable<MarketResponse<DataBaseResultBean>>

    @GET("microdata/database/getDataBaseResultDetailList")
    fun getDataBaseResultDetailList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<DataBaseDetailBean>>

    @GET("microdata/database/getDocumentLink")
    fun getDocumentLink(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<DocumentLinkBean>>

    /**
     * The report calls pass all filters through the map. A null key or value makes Retrofit throw
     * before any request is sent.
     */
    @GET("microdata/report/getResearchReportList")
    fun getResearchReportList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ResearchReportBean>>

    @GET("microdata/report/getReportCommentList")
    fun getReportCommentList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ReportCommentBean>>

    @GET("microdata/report/getReportDeList")
    fun getReportDeList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ReportDeBean>>
}
