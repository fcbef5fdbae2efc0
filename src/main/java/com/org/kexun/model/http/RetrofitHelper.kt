/*
 * Routes each HttpHelper call to one of four Retrofit service interfaces given to the constructor,
 * and returns that service's Flowable as it is, so the caller chooses threading and when to
 * subscribe. Calls such as login, user profile, follow, home page and tax number go to
 * officialApi. Calls such as search, detail, comment, vote, collection, community, data sharing
 * and subscription go to fkApi. Calls such as the Kycg lists, academic team, institution detail,
 * museum, database and research report go to thirdPartyApi, and multipart uploads go to fileApi.
 * Besides the four service references the class holds no state, and only two methods do more than
 * pass their arguments straight through.
 */
package com.org.kexun.model.http

import android.util.ArrayMap
import com.org.kexun.app.App
import com.org.kexun.model.bean.AcademicTeamBean
import com.org.kexun.model.bean.AcademicTeamDetailBean
import com.org.kexun.model.bean.AddDataBean
import com.org.kexun.model.bean.AllToolBean
import com.org.kexun.model.bean.AllZtBean
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.ArticleDeRelationBean
import com.org.kexun.model.bean.AttentionMyBean
import com.org.kexun.model.bean.AwardsBean
import com.org.kexun.model.bean.AwardsContent
import com.org.kexun.model.bean.BusinessBean
import com.org.kexun.model.bean.CgBean
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.ConferenceBean
import com.org.kexun.model.bean.ConferenceContent
import com.org.kexun.model.bean.DataBaseDetailBean
import com.org.kexun.model.bean.DataBaseResultBean
import com.org.kexun.model.bean.DataDeBean
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTjBean
import com.org.kexun.model.bean.DataTypeBean
import com.org.kexun.model.bean.DataXkBean
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.DocumentLinkBean
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.FileBean
import com.org.kexun.model.bean.HomeDtBean
import com.org.kexun.model.bean.HomeKyMoreBean
import com.org.kexun.model.bean.HomeKyXzBean
import com.org.kexun.model.bean.HomeQkBean
import com.org.kexun.model.bean.HomeReportBean
import com.org.kexun.model.bean.ImproveInfoBean
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupAndTopicTotalBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import com.org.kexun.model.bean.InstitutionBean
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailJournalsFruitTrendBean
import com.org.kexun.model.bean.InstitutionDetailMeetingBean
import com.org.kexun.model.bean.InstitutionDetailPaperBean
import com.org.kexun.model.bean.InstitutionDetailPatentBean
import com.org.kexun.model.bean.InstitutionDetailProjectBean
import com.org.kexun.model.bean.InstitutionDetailTeamBean
import com.org.kexun.model.bean.InvitePeopleBean
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.model.bean.JournalInfoBean
import com.org.kexun.model.bean.JournalLwBean
import com.org.kexun.model.bean.KnowledgeServiceData
import com.org.kexun.model.bean.LoginResp
import com.org.kexun.model.bean.MonographBean
import com.org.kexun.model.bean.MonographContent
import com.org.kexun.model.bean.MuseumCollectionBean
import com.org.kexun.model.bean.MuseumCollectionResponse
import com.org.kexun.model.bean.MuseumZyBean
import com.org.kexun.model.bean.MyAnswerBean
import com.org.kexun.model.bean.MyAttentionBean
import com.org.kexun.model.bean.MyCollectionBean
import com.org.kexun.model.bean.MyCollectionTabBean
import com.org.kexun.model.bean.MyCollectionTwoBean
import com.org.kexun.model.bean.MyQuestionBean
import com.org.kexun.model.bean.MyShareBean
import com.org.kexun.model.bean.NewsContent
import com.org.kexun.model.bean.PatentBean
import com.org.kexun.model.bean.PatentContent
import com.org.kexun.model.bean.ProfileBean
import com.org.kexun.model.bean.ProjectBean
import com.org.kexun.model.bean.ProjectContent
import com.org.kexun.model.bean.ReportBean
import com.org.kexun.model.bean.ReportCommentBean
import com.org.kexun.model.bean.ReportContent
import com.org.kexun.model.bean.ReportDeBean
import com.org.kexun.model.bean.ResearchReportBean
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.ResourcesNewsBean
import com.org.kexun.model.bean.ScholarBean
import com.org.kexun.model.bean.ScienceListBean
import com.org.kexun.model.bean.ScrenceDeBean
import com.org.kexun.model.bean.ShareBean
import com.org.kexun.model.bean.SimilarsBean
import com.org.kexun.model.bean.SoftwareBean
import com.org.kexun.model.bean.SoftwareContent
import com.org.kexun.model.bean.SqZtBean
import com.org.kexun.model.bean.StandardBean
import com.org.kexun.model.bean.StandardContent
import com.org.kexun.model.bean.TaxNumberBean
import com.org.kexun.model.bean.ToolBean
import com.org.kexun.model.bean.UserInfoBean
import com.org.kexun.model.bean.XgNewsBean
import com.org.kexun.model.bean.XkTypeBean
import com.org.kexun.model.http.api.FileApi
import com.org.kexun.model.http.api.FkApi
import com.org.kexun.model.http.api.OfficialApi
import com.org.kexun.model.http.api.ThirdPartyApi
import com.org.kexun.model.http.response.MarketResponse
import com.org.kexun.util.SharedPreferenceUtil
import io.reactivex.Flowable
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * HttpHelper 的 Retrofit 实现，每个方法转发到对应的 API 接口
 */
class RetrofitHelper(
    private val officialApi: OfficialApi,
    private val fkApi: FkApi,
    private val thirdPartyApi: ThirdPartyApi,
    private val fileApi: FileApi
) : HttpHelper {

    /**
     * Forwards the caller-built RequestBody to officialApi untouched; the helper adds no fields,
     * so every login field must already be encoded in arre.
     */
    override fun doLoginByPhone(arre: RequestBody): Flowable<MarketResponse<LoginResp>> =
        officialApi.doLoginByPhone(arre)

    /**
     * Same pattern as doLoginByPhone through a separate officialApi method; both decode into
     * MarketResponse<LoginResp>, so one subscriber type can handle either login path.
     */
    override fun doLoginByWechat(arre: RequestBody): Flowable<MarketResponse<LoginResp>> =
        officialApi.doLoginByWechat(arre)

    /**
     * Unlike the two body-based logins, this takes two plain strings and passes them on in the
     * same order, nonce first, then code.
     */
    override fun doLoginByEmail(nonce: String, code: String): Flowable<MarketResponse<LoginResp>> =
        officialApi.doLoginByEmail(nonce, code)

    /**
     * The payload is typed as a raw JSONObject, so no bean mapping happens here; the subscriber
     * reads whatever fields it needs from it.
     */
    override fun getVerifyCode(arre: RequestBody): Flowable<MarketResponse<JSONObject>> =
        officialApi.getVerifyCode(arre)

    /**
     * The caller passes a complete address string, which reaches officialApi unchanged, so any
     * path or query content must already be part of url.
     */
    override fun getTokenByCode(url: String): Flowable<MarketResponse<JSONObject>> =
        officialApi.getTokenByCode(url)

    /**
     * The user id travels as its own argument beside the parameter map, and both are forwarded
     * unchanged.
     */
    override fun GetUserInfo(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<UserInfoBean>> =
        officialApi.GetUserInfo(uid, map)

    override fun GetProfile(uid: String): Flowable<MarketResponse<ProfileBean>> =
        officialApi.GetProfile(uid)

    /**
     * This call, getKyMoreData and getHomeData take HashMap<String, String> where most others take
     * HashMap<String, Any>, so callers must turn numbers into strings before putting them into
     * these maps.
     */
    override fun getImProveInfoData(map: HashMap<String, String>): Flowable<MarketResponse<List<ImproveInfoBean>>> =
        officialApi.getImProveInfoData(map)

    /**
     * In this run of body-posting profile calls, getFillLwData, getYzCallData, getYzEmailData and
     * getPutEmailData decode into ErrorBean, while getHbToData, getHbFromData and getXzUserData
     * decode into UserInfoBean; a handler written for one group cannot take the other's result.
     */
    override fun getFillLwData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> =
        officialApi.getFillLwData(arre)

    override fun getHbToData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> =
        officialApi.getHbToData(arre)

    override fun getHbFromData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> =
        officialApi.getHbFromData(arre)

    override fun getXzUserData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> =
        officialApi.getXzUserData(arre)

    override fun getYzCallData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> =
        officialApi.getYzCallData(arre)

    override fun getYzEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> =
        officialApi.getYzEmailData(arre)

    override fun getPutEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> =
        officialApi.getPutEmailData(arre)

    /**
     * Unlike its neighbours, this call's payload is a plain String rather than a bean.
     */
    override fun getPutData(arre: RequestBody): Flowable<MarketResponse<String>> =
        officialApi.getPutData(arre)

    /**
     * getMyAttention and getAttentionMy take the same kind of map but decode into different beans,
     * MyAttentionBean here and AttentionMyBean below, so their handlers are not interchangeable.
     */
    override fun getMyAttention(map: HashMap<String, Any>): Flowable<MarketResponse<MyAttentionBean>> =
        officialApi.getMyAttention(map)

    override fun getAttentionMy(map: HashMap<String, Any>): Flowable<MarketResponse<AttentionMyBean>> =
        officialApi.getAttentionMy(map)

    /**
     * Adding a follow posts a body, while getCancelAttention below sends only a map; both return a
     * raw JSONObject.
     */
    override fun getAttention(arre: RequestBody): Flowable<MarketResponse<JSONObject>> =
        officialApi.getAttention(arre)

    override fun getCancelAttention(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        officialApi.getCancelAttention(map)

    /**
     * The only getHome call without parameters; every other getHome call takes a map.
     */
    override fun getHomeDtList(): Flowable<MarketResponse<List<HomeDtBean>>> =
        officialApi.getHomeDtList()

    override fun getHomeQkList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeQkBean>>> =
        officialApi.getHomeQkList(map)

    override fun getHomeReportList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeReportBean>>> =
        officialApi.getHomeReportList(map)

    override fun getHomeScienceList(map: HashMap<String, Any>): Flowable<MarketResponse<ScienceListBean>> =
        officialApi.getHomeScienceList(map)

    /**
     * A null map is swapped for a new empty HashMap before the call, so officialApi never receives
     * null; getHomeToolList(null) forwards a map with zero entries, the same as passing HashMap()
     * directly. The empty map is built fresh for each call and is not kept.
     */
    override fun getHomeToolList(map: HashMap<String, Any>?): Flowable<MarketResponse<List<ToolBean>>> =
        officialApi.getHomeToolList(map ?: HashMap())

    override fun getKyMoreData(map: HashMap<String, String>): Flowable<MarketResponse<HomeKyMoreBean>> =
        officialApi.getKyMoreData(map)

    override fun getHomeData(map: HashMap<String, String>): Flowable<MarketResponse<HomeKyXzBean>> =
        officialApi.getHomeData(map)

    override fun getBusinessData(): Flowable<MarketResponse<BusinessBean>> =
        officialApi.getBusinessData()

    override fun getServiceProductList(map: HashMap<String, Any>): Flowable<MarketResponse<AllToolBean>> =
        officialApi.getServiceProductList(map)

    /**
     * The tax-number calls fetch by uid, delete by uid plus map, add with a body and search with a
     * map, and all four return List<TaxNumberBean>, so a delete or add answers with a list rather
     * than a bare status.
     */
    override fun getTaxNumberData(uid: String): Flowable<MarketResponse<List<TaxNumberBean>>> =
        officialApi.getTaxNumberData(uid)

    override fun getDelTaxNumberData(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>> =
        officialApi.getDelTaxNumberData(uid, map)

    override fun getAddTaxNumberData(arre: RequestBody): Flowable<MarketResponse<List<TaxNumberBean>>> =
        officialApi.getAddTaxNumberData(arre)

    override fun getTaxNumberSearchData(map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>> =
        officialApi.getTaxNumberSearchData(map)

    /**
     * Returns plain strings, unlike the TaxNumberBean lists of the other tax calls.
     */
    override fun getTaxSugData(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>> =
        officialApi.getTaxSugData(map)

    /**
     * The fkApi calls start here; each list search posts the caller's body to a fixed search path
     * named after the resource kind, and every kind decodes into its own bean.
     */
    override fun getArticleList(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> =
        fkApi.getArticleList(arre)

    override fun getNewsList(arre: RequestBody): Flowable<MarketResponse<ResourcesNewsBean>> =
        fkApi.getNewsList(arre)

    override fun getPatentList(arre: RequestBody): Flowable<MarketResponse<PatentBean>> =
        fkApi.getPatentList(arre)

    override fun getProjectList(arre: RequestBody): Flowable<MarketResponse<ProjectBean>> =
        fkApi.getProjectList(arre)

    override fun getStandardList(arre: RequestBody): Flowable<MarketResponse<StandardBean>> =
        fkApi.getStandardList(arre)

    override fun getReportList(arre: RequestBody): Flowable<MarketResponse<ReportBean>> =
        fkApi.getReportList(arre)

    override fun getConferenceList(arre: RequestBody): Flowable<MarketResponse<ConferenceBean>> =
        fkApi.getConferenceList(arre)

    override fun getJournalList(arre: RequestBody): Flowable<MarketResponse<JournalBean>> =
        fkApi.getJournalList(arre)

    override fun getScholarList(arre: RequestBody): Flowable<MarketResponse<ScholarBean>> =
        fkApi.getScholarList(arre)

    override fun getInstitutionList(arre: RequestBody): Flowable<MarketResponse<InstitutionBean>> =
        fkApi.getInstitutionList(arre)

    /**
     * The Xk calls also post a prepared body; getXkLwData decodes into ResourcesArticleBean, the
     * same bean as getArticleList, so both yield the same shape.
     */
    override fun getXkTypeData(arre: RequestBody): Flowable<MarketResponse<XkTypeBean>> =
        fkApi.getXkTypeData(arre)

    override fun getXkLwData(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> =
        fkApi.getXkLwData(arre)

    /**
     * The delete answers with a List<String> rather than a status object.
     */
    override fun getDelXkData(arre: RequestBody): Flowable<MarketResponse<List<String>>> =
        fkApi.getDelXkData(arre)

    override fun getSimilarsData(arre: RequestBody): Flowable<MarketResponse<SimilarsBean>> =
        fkApi.getSimilarsData(arre)

    /**
     * Each detail call sends id as a path segment and map as query parameters; getArticleDe("7",
     * hashMapOf("uid" to "3")) becomes a GET of hky/detail/getArticleDe/7?uid=3.
     */
    override fun getArticleDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ArticleContent>> =
        fkApi.getArticleDe(id, map)

    override fun getNewsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<NewsContent>> =
        fkApi.getNewsDe(id, map)

    override fun getPatentDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<PatentContent>> =
        fkApi.getPatentDe(id, map)

    override fun getProjectDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ProjectContent>> =
        fkApi.getProjectDe(id, map)

    override fun getStandardDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<StandardContent>> =
        fkApi.getStandardDe(id, map)

    override fun getReportDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ReportContent>> =
        fkApi.getReportDe(id, map)

    override fun getConferenceDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ConferenceContent>> =
        fkApi.getConferenceDe(id, map)

    override fun getJournalDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalContent>> =
        fkApi.getJournalDe(id, map)

    override fun getInstitutionDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionContent>> =
        fkApi.getInstitutionDe(id, map)

    override fun getMonographDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<MonographContent>> =
        fkApi.getMonographDe(id, map)

    override fun getSoftwareDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<SoftwareContent>> =
        fkApi.getSoftwareDe(id, map)

    override fun getAwardsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AwardsContent>> =
        fkApi.getAwardsDe(id, map)

    /**
     * The one detail call that takes uid as a named argument instead of a map, so it cannot carry
     * other query values.
     */
    override fun getScienceDe(id: String, uid: String): Flowable<MarketResponse<ScrenceDeBean>> =
        fkApi.getScienceDe(id, uid)

    /**
     * Both type and id become path segments, so their order matters: DetailsInfo("patent", "9")
     * requests hky/detail/detailsInfo/patent/9, and swapping the arguments asks for a different
     * path.
     */
    override fun DetailsInfo(type: String, id: String): Flowable<MarketResponse<DetailsInfoBean>> =
        fkApi.DetailsInfo(type, id)

    /**
     * Same two path segments as DetailsInfo plus a query map; the payload is a list, not a single
     * bean.
     */
    override fun RelationsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<ArticleDeRelationBean>>> =
        fkApi.RelationsList(type, id, map)

    override fun XgNewsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<XgNewsBean>>> =
        fkApi.XgNewsList(type, id, map)

    override fun getJournalInfor(map: HashMap<String, Any>): Flowable<MarketResponse<JournalInfoBean>> =
        fkApi.getJournalInfor(map)

    override fun getJournalLw(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalLwBean>> =
        fkApi.getJournalLw(id, map)

    override fun getCommentsList(map: HashMap<String, Any>): Flowable<MarketResponse<CommentsBean>> =
        fkApi.getCommentsList(map)

    /**
     * Of the two getSaveComment overloads, this one posts one prepared body and decodes a
     * CommentsContent. The one below uploads a map of parts to a separate multipart endpoint and
     * only gets a JSONObject back, and Kotlin picks between them by argument type.
     */
    override fun getSaveComment(arre: RequestBody): Flowable<MarketResponse<CommentsContent>> =
        fkApi.getSaveComment(arre)

    override fun getSaveComment(map: HashMap<String, RequestBody>): Flowable<MarketResponse<JSONObject>> =
        fkApi.getSaveComment(map)

    /**
     * Only the comment id is needed; fkApi places it in the path of a DELETE request.
     */
    override fun getDelComment(id: String): Flowable<MarketResponse<JSONObject>> =
        fkApi.getDelComment(id)

    /**
     * Voting posts a body, while saveThumbsUp and cancelThumbsUp below carry all their fields in
     * the query map, the first as POST and the second as DELETE.
     */
    override fun Voters(arre: RequestBody): Flowable<MarketResponse<String>> =
        fkApi.Voters(arre)

    override fun saveThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.saveThumbsUp(map)

    override fun cancelThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.cancelThumbsUp(map)

    override fun getSaveCollection(arre: RequestBody): Flowable<MarketResponse<JSONObject>> =
        fkApi.getSaveCollection(arre)

    /**
     * The caller supplies the whole request address in url, which fkApi sends as a DELETE;
     * cancelCollect below instead builds its query from a map at a fixed path.
     */
    override fun getCancelCollectiontwo(url: String): Flowable<MarketResponse<JSONObject>> =
        fkApi.getCancelCollectiontwo(url)

    /**
     * The two collection list variants decode into separate beans, and the tab list below takes no
     * parameters at all.
     */
    override fun getCollectionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionBean>> =
        fkApi.getCollectionList(map)

    override fun getCollectionListtwo(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionTwoBean>> =
        fkApi.getCollectionListtwo(map)

    override fun getMyCollectionTabList(): Flowable<MarketResponse<List<MyCollectionTabBean>>> =
        fkApi.getMyCollectionTabList()

    /**
     * saveCollect and cancelCollect take the same map shape, one as POST and one as DELETE, and
     * both return a raw JSONObject.
     */
    override fun saveCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.saveCollect(map)

    override fun cancelCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.cancelCollect(map)

    override fun getInnovationCommunityTopicAddScholar(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicAddScholarBean>> =
        fkApi.getInnovationCommunityTopicAddScholar(map)

    override fun getInnovationCommunityTopicDetail(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicDetailBean>> =
        fkApi.getInnovationCommunityTopicDetail(map)

    override fun setInnovationCommunityTopicAdd(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.setInnovationCommunityTopicAdd(map)

    override fun getInnovationCommunityQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityQuestionBean>> =
        fkApi.getInnovationCommunityQuestionList(map)

    /**
     * Joining and leaving a group both answer with a String payload.
     */
    override fun setInnovationCommunityGroupAdd(map: HashMap<String, Any>): Flowable<MarketResponse<String>> =
        fkApi.setInnovationCommunityGroupAdd(map)

    override fun setInnovationCommunityGroupExit(map: HashMap<String, Any>): Flowable<MarketResponse<String>> =
        fkApi.setInnovationCommunityGroupExit(map)

    /**
     * These four group calls take HashMap<String, String>, while the other community calls take
     * HashMap<String, Any>.
     */
    override fun getInnovationCommunityGroupAddedList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupAddedBean>>> =
        fkApi.getInnovationCommunityGroupAddedList(map)

    override fun getInnovationCommunityGroupAndTopicTotal(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupAndTopicTotalBean>> =
        fkApi.getInnovationCommunityGroupAndTopicTotal(map)

    override fun getInnovationCommunityGroupRecommendList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupRecommendBean>>> =
        fkApi.getInnovationCommunityGroupRecommendList(map)

    override fun getInnovationCommunityGroupSearchList(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupSearchBean>> =
        fkApi.getInnovationCommunityGroupSearchList(map)

    override fun getDelTw(map: HashMap<String, Any>): Flowable<MarketResponse<String>> =
        fkApi.getDelTw(map)

    override fun setUpHt(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fkApi.setUpHt(map)

    override fun getMyAnswerList(map: HashMap<String, Any>): Flowable<MarketResponse<MyAnswerBean>> =
        fkApi.getMyAnswerList(map)

    override fun getMyQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyQuestionBean>> =
        fkApi.getMyQuestionList(map)

    override fun getInvitePeople(map: HashMap<String, Any>): Flowable<MarketResponse<InvitePeopleBean>> =
        fkApi.getInvitePeople(map)

    /**
     * The six lookups from here to getDataType take no parameters; each returns either plain
     * strings or a list of small beans.
     */
    override fun getSqGjc(): Flowable<MarketResponse<List<String>>> =
        fkApi.getSqGjc()

    override fun getSqZt(): Flowable<MarketResponse<List<SqZtBean>>> =
        fkApi.getSqZt()

    override fun getSqYear(): Flowable<MarketResponse<List<String>>> =
        fkApi.getSqYear()

    override fun getDataXk(): Flowable<MarketResponse<List<DataXkBean>>> =
        fkApi.getDataXk()

    override fun getDataGjc(): Flowable<MarketResponse<List<String>>> =
        fkApi.getDataGjc()

    override fun getDataType(): Flowable<MarketResponse<List<DataTypeBean>>> =
        fkApi.getDataType()

    override fun getHotPicData(map: HashMap<String, String>): Flowable<MarketResponse<List<DataTjBean>>> =
        fkApi.getHotPicData(map)

    override fun getAddData(arre: RequestBody): Flowable<MarketResponse<AddDataBean>> =
        fkApi.getAddData(arre)

    override fun getAddZtData(arre: RequestBody): Flowable<MarketResponse<String>> =
        fkApi.getAddZtData(arre)

    override fun getAllZtData(map: HashMap<String, String>): Flowable<MarketResponse<AllZtBean>> =
        fkApi.getAllZtData(map)

    /**
     * Despite the name arre, this is a string map and not a RequestBody; fkApi sends its entries
     * as query parameters of a POST.
     */
    override fun getDyZtData(arre: HashMap<String, String>): Flowable<MarketResponse<String>> =
        fkApi.getDyZtData(arre)

    override fun getDelZtData(map: HashMap<String, String>): Flowable<MarketResponse<String>> =
        fkApi.getDelZtData(map)

    override fun getMyShareList(map: HashMap<String, Any>): Flowable<MarketResponse<MyShareBean>> =
        fkApi.getMyShareList(map)

    override fun getMyFlData(map: HashMap<String, String>): Flowable<MarketResponse<DataShareZtBean>> =
        fkApi.getMyFlData(map)

    override fun getDelShare(map: HashMap<String, Any>): Flowable<MarketResponse<String>> =
        fkApi.getDelShare(map)

    override fun getShareData(map: HashMap<String, String>): Flowable<MarketResponse<ShareBean>> =
        fkApi.getShareData(map)

    /**
     * The user id is read from SharedPreferenceUtil on every call and passed as fkApi's uid query
     * value. If getInstance returns null, the ?. chain yields null and toString() turns it into
     * the text "null", so the request always carries some uid; with mUserId 12 the value sent is
     * "12".
     */
    override fun getDataDe(uuid: String): Flowable<MarketResponse<DataDeBean>> =
        fkApi.getDataDe(uuid, SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString())

    /**
     * Unlike getDataDe, this sends only the uuid, with no uid attached.
     */
    override fun getDataSetDe(uuid: String): Flowable<MarketResponse<DataDeBean>> =
        fkApi.getDataSetDe(uuid)

    override fun getKnowledgeAllSubscribeProList(map: HashMap<String, Any>): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>> =
        fkApi.getKnowledgeAllSubscribeProList(map)

    override fun getKnowledgeCancelSubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>> =
        fkApi.getKnowledgeCancelSubscribeJournalList(map)

    /**
     * Removes a theme by sending a DELETE to the caller-built url.
     */
    override fun getKnowledgeMinusSubscribeThemeList(url: String): Flowable<MarketResponse<JSONObject>> =
        fkApi.getKnowledgeMinusSubscribeThemeList(url)

    /**
     * uId goes into the query string and arre into the body of the same POST.
     */
    override fun getKnowledgeAddSubscribeThemeList(uId: String, arre: RequestBody): Flowable<MarketResponse<JSONObject>> =
        fkApi.getKnowledgeAddSubscribeThemeList(uId, arre)

    override fun getKnowledgeMySubscribeThemeList(uid: String): Flowable<MarketResponse<List<String>>> =
        fkApi.getKnowledgeMySubscribeThemeList(uid)

    override fun getKnowledgeRecommenSubscribeThemeList(uid: String): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>> =
        fkApi.getKnowledgeRecommenSubscribeThemeList(uid)

    override fun getKnowledgeMySubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>> =
        fkApi.getKnowledgeMySubscribeJournalList(map)

    override fun getKnowledgeAddSubscribeJournal(arre: RequestBody): Flowable<MarketResponse<JournalBean>> =
        fkApi.getKnowledgeAddSubscribeJournal(arre)

    /**
     * The only method taking an android.util.ArrayMap instead of a HashMap, so callers must build
     * that type.
     */
    override fun getDynamicInfoList(map: ArrayMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>> =
        fkApi.getDynamicInfoList(map)

    override fun doRequestRecommonSubscribeJournal(map: HashMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>> =
        fkApi.doRequestRecommonSubscribeJournal(map)

    /**
     * Pro subscriptions pair a DELETE to a caller-built url for removal with a posted body for
     * adding; both decode a single DataKnowledgeAllProSuscriber.
     */
    override fun doRequestMinusSubscribePro(url: String): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>> =
        fkApi.doRequestMinusSubscribePro(url)

    override fun doRequestAddSubscribePro(arre: RequestBody): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>> =
        fkApi.doRequestAddSubscribePro(arre)

    /**
     * The thirdPartyApi calls start here. Each Kycg list takes an id string and a body, named sid
     * for articles, projects and software and uid for the rest, forwarded in that order.
     */
    override fun getKycgArticleList(sid: String, arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> =
        thirdPartyApi.getKycgArticleList(sid, arre)

    override fun getKycgPatentsList(uid: String, arre: RequestBody): Flowable<MarketResponse<PatentBean>> =
        thirdPartyApi.getKycgPatentsList(uid, arre)

    override fun getKycgReportsList(uid: String, arre: RequestBody): Flowable<MarketResponse<ReportBean>> =
        thirdPartyApi.getKycgReportsList(uid, arre)

    override fun getKycgProjectList(sid: String, arre: RequestBody): Flowable<MarketResponse<ProjectBean>> =
        thirdPartyApi.getKycgProjectList(sid, arre)

    override fun getKycgAwardsList(uid: String, arre: RequestBody): Flowable<MarketResponse<AwardsBean>> =
        thirdPartyApi.getKycgAwardsList(uid, arre)

    override fun getKycgMonographsList(uid: String, arre: RequestBody): Flowable<MarketResponse<MonographBean>> =
        thirdPartyApi.getKycgMonographsList(uid, arre)

    override fun getKycgSoftwaresList(sid: String, arre: RequestBody): Flowable<MarketResponse<SoftwareBean>> =
        thirdPartyApi.getKycgSoftwaresList(sid, arre)

    /**
     * The team list takes scholar_id with a map, while the detail call needs scholar_id and
     * team_id in that order.
     */
    override fun getAcademicTeam(scholar_id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AcademicTeamBean>> =
        thirdPartyApi.getAcademicTeam(scholar_id, map)

    override fun getAcademicTeamDetail(scholar_id: String, team_id: String): Flowable<MarketResponse<AcademicTeamDetailBean>> =
        thirdPartyApi.getAcademicTeamDetail(scholar_id, team_id)

    /**
     * type, uid and map are forwarded in the same order they arrive.
     */
    override fun getHyandXmList(type: String, uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<CgBean>> =
        thirdPartyApi.getHyandXmList(type, uid, map)

    /**
     * Returns only a list of strings, unlike the typed beans of the other institution-detail
     * calls.
     */
    override fun getInstitutionDetailRelationCount(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>> =
        thirdPartyApi.getInstitutionDetailRelationCount(map)

    override fun getInstitutionDetailJournalsFruitTrend(map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailJournalsFruitTrendBean>> =
        thirdPartyApi.getInstitutionDetailJournalsFruitTrend(map)

    /**
     * Each of these five institution-detail calls takes a type string plus a map and decodes into
     * its own bean.
     */
    override fun getInstitutionDetailMeeting(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailMeetingBean>> =
        thirdPartyApi.getInstitutionDetailMeeting(type, map)

    override fun getInstitutionDetailPaper(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPaperBean>> =
        thirdPartyApi.getInstitutionDetailPaper(type, map)

    override fun getInstitutionDetailPatent(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPatentBean>> =
        thirdPartyApi.getInstitutionDetailPatent(type, map)

    override fun getInstitutionDetailProject(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailProjectBean>> =
        thirdPartyApi.getInstitutionDetailProject(type, map)

    override fun getInstitutionDetailTeam(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailTeamBean>> =
        thirdPartyApi.getInstitutionDetailTeam(type, map)

    /**
     * The caller passes the full address, which thirdPartyApi receives unchanged;
     * getDataBaseResultList below works the same way.
     */
    override fun getMuseumCollectList(url: String): Flowable<MarketResponse<MuseumCollectionResponse>> =
        thirdPartyApi.getMuseumCollectList(url)

    override fun getMuseumCollectDeList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumCollectionBean>> =
        thirdPartyApi.getMuseumCollectDeList(map)

    override fun getMuseumZyList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumZyBean>> =
        thirdPartyApi.getMuseumZyList(map)

    override fun getDataBaseResultList(url: String): Flowable<MarketResponse<DataBaseResultBean>> =
        thirdPartyApi.getDataBaseResultList(url)

    override fun getDataBaseResultDetailList(map: HashMap<String, Any>): Flowable<MarketResponse<DataBaseDetailBean>> =
        thirdPartyApi.getDataBaseResultDetailList(map)

    override fun getDocumentLink(map: HashMap<String, Any>): Flowable<MarketResponse<DocumentLinkBean>> =
        thirdPartyApi.getDocumentLink(map)

    override fun getResearchReportList(map: HashMap<String, Any>): Flowable<MarketResponse<ResearchReportBean>> =
        thirdPartyApi.getResearchReportList(map)

    override fun getReportCommentList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportCommentBean>> =
        thirdPartyApi.getReportCommentList(map)

    override fun getReportDeList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportDeBean>> =
        thirdPartyApi.getReportDeList(map)

    /**
     * params is a map of RequestBody parts that FileApi sends as a multipart request; the helper
     * adds nothing to it.
     */
    override fun getFileData(params: HashMap<String, RequestBody>): Flowable<MarketResponse<FileBean>> =
        fileApi.getFileData(params)

    /**
     * Parts go in params and plain values in map, which FileApi sends as query parameters, so
     * putting a value in the wrong map changes where it travels.
     */
    override fun getFeedBackData(params: HashMap<String, RequestBody>, map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> =
        fileApi.getFeedBackData(params, map)
}
