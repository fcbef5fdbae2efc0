/*
 * Declares the Retrofit endpoints behind RetrofitHelper's fkApi calls; every fixed path starts
 * with hky/ and is resolved against a base address exposed as HOST. Search calls and some writes
 * post a caller-built RequestBody, detail calls put ids into path segments and options into query
 * maps, and a few deletes take a full url from the caller. Each method returns a Flowable of
 * MarketResponse wrapping a bean, a list, a String or a raw JSONObject, decoded by whatever
 * converter the Retrofit instance was built with.
 */
package com.org.kexun.model.http.api

import android.util.ArrayMap
import com.org.kexun.model.bean.AddDataBean
import com.org.kexun.model.bean.AllZtBean
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.ArticleDeRelationBean
import com.org.kexun.model.bean.AwardsContent
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.ConferenceBean
import com.org.kexun.model.bean.ConferenceContent
import com.org.kexun.model.bean.DataDeBean
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTjBean
import com.org.kexun.model.bean.DataTypeBean
import com.org.kexun.model.bean.DataXkBean
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupAndTopicTotalBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import com.org.kexun.model.bean.InstitutionBean
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InvitePeopleBean
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.model.bean.JournalInfoBean
import com.org.kexun.model.bean.JournalLwBean
import com.org.kexun.model.bean.KnowledgeServiceData
import com.org.kexun.model.bean.MonographContent
import com.org.kexun.model.bean.MyAnswerBean
import com.org.kexun.model.bean.MyCollectionBean
import com.org.kexun.model.bean.MyCollectionTabBean
import com.org.kexun.model.bean.MyCollectionTwoBean
import com.org.kexun.model.bean.MyQuestionBean
import com.org.kexun.model.bean.MyShareBean
import com.org.kexun.model.bean.NewsContent
import com.org.kexun.model.bean.PatentBean
import com.org.kexun.model.bean.PatentContent
import com.org.kexun.model.bean.ProjectBean
import com.org.kexun.model.bean.ProjectContent
import com.org.kexun.model.bean.ReportBean
import com.org.kexun.model.bean.ReportContent
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.ResourcesNewsBean
import com.org.kexun.model.bean.ScholarBean
import com.org.kexun.model.bean.ScrenceDeBean
import com.org.kexun.model.bean.ShareBean
import com.org.kexun.model.bean.SimilarsBean
import com.org.kexun.model.bean.SoftwareContent
import com.org.kexun.model.bean.SqZtBean
import com.org.kexun.model.bean.StandardBean
import com.org.kexun.model.bean.StandardContent
import com.org.kexun.model.bean.XgNewsBean
import com.org.kexun.model.bean.XkTypeBean
import com.org.kexun.model.http.response.MarketResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * 飞控: 检索、详情、评论、收藏、点赞、社区、数据共享、订阅
 */
interface FkApi {

    /**
     * Same scheme as FileApi: HOST runs its literal through host() on each read and HOST_TEST
     * returns HOST, so the two names always give the same value.
     */
    companion object {
        @JvmStatic
        val HOST: String
            get() = host("https://api.example/")

        @JvmStatic
        val HOST_TEST: String
            get() = HOST
    }

    /**
     * Search calls send the caller's RequestBody as the whole POST body, so the content type and
     * fields depend entirely on how the caller built it; each path ends in the resource kind that
     * matches the bean it decodes into.
     */
    @POST("hky/search/article")
    fun getArticleList(@Body arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    @POST("hky/search/news")
    fun getNewsList(@Body arre: RequestBody): Flowable<MarketResponse<ResourcesNewsBean>>

    @POST("hky/search/patent")
    fun getPatentList(@Body arre: RequestBody): Flowable<MarketResponse<PatentBean>>

    @POST("hky/search/project")
    fun getProjectList(@Body arre: RequestBody): Flowable<MarketResponse<ProjectBean>>

    @POST("hky/search/standard")
    fun getStandardList(@Body arre: RequestBody): Flowable<MarketResponse<StandardBean>>

    @POST("hky/search/report")
    fun getReportList(@Body arre: RequestBody): Flowable<MarketResponse<ReportBean>>

    @POST("hky/search/conference")
    fun getConferenceList(@Body arre: RequestBody): Flowable<MarketResponse<ConferenceBean>>

    @POST("hky/search/journal")
    fun getJournalList(@Body arre: RequestBody): Flowable<MarketResponse<JournalBean>>

    @POST("hky/search/scholar")
    fun getScholarList(@Body arre: RequestBody): Flowable<MarketResponse<ScholarBean>>

    @POST("hky/search/institution")
    fun getInstitutionList(@Body arre: RequestBody): Flowable<MarketResponse<InstitutionBean>>

    /**
     * Same body-only POST pattern as the search calls, under hky/xk/; getXkLwData reuses
     * ResourcesArticleBean from getArticleList.
     */
    @POST("hky/xk/getXkTypeData")
    fun getXkTypeData(@Body arre: RequestBody): Flowable<MarketResponse<XkTypeBean>>

    @POST("hky/xk/getXkLwData")
    fun getXkLwData(@Body arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    @POST("hky/xk/getDelXkData")
    fun getDelXkData(@Body arre: RequestBody): Flowable<MarketResponse<List<String>>>

    @POST("hky/xk/getSimilarsData")
    fun getSimilarsData(@Body arre: RequestBody): Flowable<MarketResponse<SimilarsBean>>

    /**
     * Detail calls put id into the {id} segment, which Retrofit URL-encodes by default, and append
     * each map entry as a query parameter using its toString(). Id "a b" with map {"uid"=5} gives
     * hky/detail/getArticleDe/a%20b?uid=5, and a null key or value in the map makes Retrofit throw
     * instead of sending.
     */
    @GET("hky/detail/getArticleDe/{id}")
    fun getArticleDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ArticleContent>>

    @GET("hky/detail/getNewsDe/{id}")
    fun getNewsDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<NewsContent>>

    @GET("hky/detail/getPatentDe/{id}")
    fun getPatentDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<PatentContent>>

    @GET("hky/detail/getProjectDe/{id}")
    fun getProjectDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ProjectContent>>

    @GET("hky/detail/getStandardDe/{id}")
    fun getStandardDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<StandardContent>>

    @GET("hky/detail/getReportDe/{id}")
    fun getReportDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ReportContent>>

    @GET("hky/detail/getConferenceDe/{id}")
    fun getConferenceDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<ConferenceContent>>

    @GET("hky/detail/getJournalDe/{id}")
    fun getJournalDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JournalContent>>

    @GET("hky/detail/getInstitutionDe/{id}")
    fun getInstitutionDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionContent>>

    @GET("hky/detail/getMonographDe/{id}")
    fun getMonographDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MonographContent>>

    @GET("hky/detail/getSoftwareDe/{id}")
    fun getSoftwareDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<SoftwareContent>>

    @GET("hky/detail/getAwardsDe/{id}")
    fun getAwardsDe(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<AwardsContent>>

    /**
     * Only the uid query value is appended, so no other options can reach this detail path.
     */
    @GET("hky/detail/getScienceDe/{id}")
    fun getScienceDe(@Path("id") id: String, @Query("uid") uid: String): Flowable<MarketResponse<ScrenceDeBean>>

    @GET("hky/detail/detailsInfo/{type}/{id}")
    fun DetailsInfo(@Path("type") type: String, @Path("id") id: String): Flowable<MarketResponse<DetailsInfoBean>>

    /**
     * Same path shape as DetailsInfo with a query map appended, and the payload is a list.
     */
    @GET("hky/detail/relationsList/{type}/{id}")
    fun RelationsList(@Path("type") type: String, @Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<ArticleDeRelationBean>>>

    @GET("hky/detail/xgNewsList/{type}/{id}")
    fun XgNewsList(@Path("type") type: String, @Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<XgNewsBean>>>

    @GET("hky/journal/getJournalInfor")
    fun getJournalInfor(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JournalInfoBean>>

    /**
     * Mixes an {id} path segment with a query map, like the detail calls, but under hky/journal/.
     */
    @GET("hky/journal/getJournalLw/{id}")
    fun getJournalLw(@Path("id") id: String, @QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JournalLwBean>>

    @GET("hky/comment/getCommentsList")
    fun getCommentsList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<CommentsBean>>

    @POST("hky/comment/getSaveComment")
    fun getSaveComment(@Body arre: RequestBody): Flowable<MarketResponse<CommentsContent>>

    /**
     * Multipart variant: each map key becomes a part name and its RequestBody the part content. It
     * posts to a different path from the JSON getSaveComment above, and Kotlin tells the two apart
     * only by parameter type.
     */
    @Multipart
    @POST("hky/comment/getSaveCommentParts")
    fun getSaveComment(@PartMap map: HashMap<String, RequestBody>): Flowable<MarketResponse<JSONObject>>

    /**
     * A DELETE whose only input is the id in the path, with no body or query.
     */
    @DELETE("hky/comment/getDelComment/{id}")
    fun getDelComment(@Path("id") id: String): Flowable<MarketResponse<JSONObject>>

    @POST("hky/vote/voters")
    fun Voters(@Body arre: RequestBody): Flowable<MarketResponse<String>>

    @POST("hky/vote/saveThumbsUp")
    fun saveThumbsUp(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @DELETE("hky/vote/cancelThumbsUp")
    fun cancelThumbsUp(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @POST("hky/collect/getSaveCollection")
    fun getSaveCollection(@Body arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    @DELETE
    fun getCancelCollectiontwo(@Url url: String): Flowable<MarketResponse<JSONObject>>

    @GET("hky/collect/getCollectionList")
    fun getCollectionList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionBean>>

    @GET("hky/collect/getCollectionListtwo")
    fun getCollectionListtwo(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionTwoBean>>

    @GET("hky/collect/getMyCollectionTabList")
    fun getMyCollectionTabList(): Flowable<MarketResponse<List<MyCollectionTabBean>>>

    /**
     * Like saveThumbsUp, a POST whose data travels in the query map and not in a body.
     */
    @POST("hky/collect/saveCollect")
    fun saveCollect(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @DELETE("hky/collect/cancelCollect")
    fun cancelCollect(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @GET("hky/community/getInnovationCommunityTopicAddScholar")
    fun getInnovationCommunityTopicAddScholar(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicAddScholarBean>>

    @GET("hky/community/getInnovationCommunityTopicDetail")
    fun getInnovationCommunityTopicDetail(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicDetailBean>>

    /**
     * Creating a topic is another query-only POST, and the reply is read as a raw JSONObject.
     */
    @POST("hky/community/setInnovationCommunityTopicAdd")
    fun setInnovationCommunityTopicAdd(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @GET("hky/community/getInnovationCommunityQuestionList")
    fun getInnovationCommunityQuestionList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityQuestionBean>>

    @POST("hky/community/setInnovationCommunityGroupAdd")
    fun setInnovationCommunityGroupAdd(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    @POST("hky/community/setInnovationCommunityGroupExit")
    fun setInnovationCommunityGroupExit(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    /**
     * The group list, total, recommend and search calls take String-valued maps, so the caller
     * must convert numeric values first.
     */
    @GET("hky/community/getInnovationCommunityGroupAddedList")
    fun getInnovationCommunityGroupAddedList(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupAddedBean>>>

    @GET("hky/community/getInnovationCommunityGroupAndTopicTotal")
    fun getInnovationCommunityGroupAndTopicTotal(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupAndTopicTotalBean>>

    @GET("hky/community/getInnovationCommunityGroupRecommendList")
    fun getInnovationCommunityGroupRecommendList(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupRecommendBean>>>

    @GET("hky/community/getInnovationCommunityGroupSearchList")
    fun getInnovationCommunityGroupSearchList(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupSearchBean>>

    /**
     * Deletes through a DELETE with its selector in query parameters, and answers with a String.
     */
    @DELETE("hky/community/getDelTw")
    fun getDelTw(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    @POST("hky/community/setUpHt")
    fun setUpHt(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    @GET("hky/community/getMyAnswerList")
    fun getMyAnswerList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyAnswerBean>>

    @GET("hky/community/getMyQuestionList")
    fun getMyQuestionList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyQuestionBean>>

    @GET("hky/community/getInvitePeople")
    fun getInvitePeople(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<InvitePeopleBean>>

    /**
     * Parameterless lookups: no query and no body, and the same fixed path every time.
     */
    @GET("hky/community/getSqGjc")
    fun getSqGjc(): Flowable<MarketResponse<List<String>>>

    @GET("hky/community/getSqZt")
    fun getSqZt(): Flowable<MarketResponse<List<SqZtBean>>>

    @GET("hky/community/getSqYear")
    fun getSqYear(): Flowable<MarketResponse<List<String>>>

    @GET("hky/data/getDataXk")
    fun getDataXk(): Flowable<MarketResponse<List<DataXkBean>>>

    @GET("hky/data/getDataGjc")
    fun getDataGjc(): Flowable<MarketResponse<List<String>>>

    @GET("hky/data/getDataType")
    fun getDataType(): Flowable<MarketResponse<List<DataTypeBean>>>

    @GET("hky/data/getHotPicData")
    fun getHotPicData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<List<DataTjBean>>>

    @POST("hky/data/getAddData")
    fun getAddData(@Body arre: RequestBody): Flowable<MarketResponse<AddDataBean>>

    @POST("hky/data/getAddZtData")
    fun getAddZtData(@Body arre: RequestBody): Flowable<MarketResponse<String>>

    @GET("hky/data/getAllZtData")
    fun getAllZtData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<AllZtBean>>

    /**
     * Although named arre, this is a query map: a POST whose string fields go in the URL rather
     * than the body.
     */
    @POST("hky/data/getDyZtData")
    fun getDyZtData(@QueryMap arre: HashMap<String, String>): Flowable<MarketResponse<String>>

    @DELETE("hky/data/getDelZtData")
    fun getDelZtData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<String>>

    @GET("hky/data/getMyShareList")
    fun getMyShareList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<MyShareBean>>

    @GET("hky/data/getMyFlData")
    fun getMyFlData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<DataShareZtBean>>

    @DELETE("hky/data/getDelShare")
    fun getDelShare(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    @GET("hky/data/getShareData")
    fun getShareData(@QueryMap map: HashMap<String, String>): Flowable<MarketResponse<ShareBean>>

    /**
     * {uuid} fills the path segment and uid is a single query value; RetrofitHelper fills uid from
     * stored preferences, while getDataSetDe below sends the uuid alone.
     */
    @GET("hky/data/getDataDe/{uuid}")
    fun getDataDe(@Path("uuid") uuid: String, @Query("uid") uid: String): Flowable<MarketResponse<DataDeBean>>

    @GET("hky/data/getDataSetDe/{uuid}")
    fun getDataSetDe(@Path("uuid") uuid: String): Flowable<MarketResponse<DataDeBean>>

    @GET("hky/subscribe/getKnowledgeAllSubscribeProList")
    fun getKnowledgeAllSubscribeProList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>>

    /**
     * Cancelling a journal subscription is a DELETE with a query map, yet it decodes a JournalBean
     * like the list calls.
     */
    @DELETE("hky/subscribe/getKnowledgeCancelSubscribeJournalList")
    fun getKnowledgeCancelSubscribeJournalList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>>

    @DELETE
    fun getKnowledgeMinusSubscribeThemeList(@Url url: String): Flowable<MarketResponse<JSONObject>>

    /**
     * uid goes into the query string and arre becomes the POST body, both in one request.
     */
    @POST("hky/subscribe/getKnowledgeAddSubscribeThemeList")
    fun getKnowledgeAddSubscribeThemeList(@Query("uid") uId: String, @Body arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    @GET("hky/subscribe/getKnowledgeMySubscribeThemeList")
    fun getKnowledgeMySubscribeThemeList(@Query("uid") uid: String): Flowable<MarketResponse<List<String>>>

    @GET("hky/subscribe/getKnowledgeRecommenSubscribeThemeList")
    fun getKnowledgeRecommenSubscribeThemeList(@Query("uid") uid: String): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>>

    @GET("hky/subscribe/getKnowledgeMySubscribeJournalList")
    fun getKnowledgeMySubscribeJournalList(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>>

    @POST("hky/subscribe/getKnowledgeAddSubscribeJournal")
    fun getKnowledgeAddSubscribeJournal(@Body arre: RequestBody): Flowable<MarketResponse<JournalBean>>

    @GET("hky/subscribe/getDynamicInfoList")
    fun getDynamicInfoList(@QueryMap map: ArrayMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>>

    @GET("hky/subscribe/doRequestRecommonSubscribeJournal")
    fun doRequestRecommonSubscribeJournal(@QueryMap map: HashMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>>

    @DELETE
    fun doRequestMinusSubscribePro(@Url url: String): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>>

    @POST("hky/subscribe/doRequestAddSubscribePro")
    fun doRequestAddSubscribePro(@Body arre: RequestBody): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>>
}
