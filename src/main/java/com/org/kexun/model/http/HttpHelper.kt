/*
 * Declares the app's network calls as one interface in which every method returns an RxJava
 * Flowable of MarketResponse. That wrapper carries a typed bean from com.org.kexun.model.bean, a
 * list, a bare String or a raw org.json JSONObject. Callers pass request data in a few fixed
 * shapes: one OkHttp RequestBody, a HashMap with String or Any values, a HashMap of RequestBody
 * parts, or plain id, uid and url strings, sometimes combined. Because the beans are the payload
 * types, changing a bean's fields changes what these calls hand back. The interface itself holds
 * no state and declares no required order of calls.
 */
package com.org.kexun.model.http

import android.util.ArrayMap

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
import com.org.kexun.model.http.response.MarketResponse

import io.reactivex.Flowable

import java.util.HashMap

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 网络请求接口，由 RetrofitHelper 实现
 */
interface HttpHelper {

    fun getDocumentLink(map: HashMap<String, Any>): Flowable<MarketResponse<DocumentLinkBean>>

    /**
     * This call takes a ready-made url instead of a map, so the caller has to build the whole
     * address, including any parameters it needs.
     */
    fun getMuseumCollectList(url: String): Flowable<MarketResponse<MuseumCollectionResponse>>

    fun getMuseumCollectDeList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumCollectionBean>>

    fun getMuseumZyList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumZyBean>>

    /**
     * Takes no arguments and emits a list, which may be empty.
     */
    fun getMyCollectionTabList(): Flowable<MarketResponse<List<MyCollectionTabBean>>>

    fun getCollectionListtwo(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionTwoBean>>

    /**
     * Like getMuseumCollectList, this call takes a caller-built url. The payload is a raw
     * JSONObject, so callers read fields by name rather than through a bean.
     */
    fun getCancelCollectiontwo(url: String): Flowable<MarketResponse<JSONObject>>

    /**
     * Overloaded with the map-based getSaveComment further down. Passing a RequestBody selects
     * this one and yields CommentsContent, while a HashMap of RequestBody parts selects the other
     * and yields a JSONObject.
     */
    fun getSaveComment(arre: RequestBody): Flowable<MarketResponse<CommentsContent>>

    /**
     * Identifies the comment by id alone; the payload is a raw JSONObject.
     */
    fun getDelComment(id: String): Flowable<MarketResponse<JSONObject>>

    /**
     * Sends a RequestBody and gets back only a String inside the response wrapper. The capitalised
     * name, like GetProfile and DetailsInfo, must be called exactly as written.
     */
    fun Voters(arre: RequestBody): Flowable<MarketResponse<String>>

    fun getInnovationCommunityTopicAddScholar(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicAddScholarBean>>

    fun getInnovationCommunityTopicDetail(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicDetailBean>>

    fun setInnovationCommunityTopicAdd(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    fun getInnovationCommunityQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityQuestionBean>>

    fun setInnovationCommunityGroupAdd(map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    fun setInnovationCommunityGroupExit(map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    /**
     * This call and the next three take HashMap<String, String> rather than HashMap<String, Any>,
     * so every value must already be a string and numeric values need converting first.
     */
    fun getInnovationCommunityGroupAddedList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupAddedBean>>>

    fun getInnovationCommunityGroupAndTopicTotal(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupAndTopicTotalBean>>

    fun getInnovationCommunityGroupRecommendList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupRecommendBean>>>

    fun getInnovationCommunityGroupSearchList(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupSearchBean>>

    fun getImProveInfoData(map: HashMap<String, String>): Flowable<MarketResponse<List<ImproveInfoBean>>>

    fun getDelTw(map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    /**
     * Sends a RequestBody and receives a list of strings rather than a confirmation object.
     */
    fun getDelXkData(arre: RequestBody): Flowable<MarketResponse<List<String>>>

    /**
     * Emits the same List<KnowledgeServiceData> type as getDynamicInfoList, so both results fit
     * the same list-handling code.
     */
    fun doRequestRecommonSubscribeJournal(map: HashMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>>

    /**
     * Removal takes a caller-built url, while its counterpart doRequestAddSubscribePro takes a
     * RequestBody; both emit a DataKnowledgeAllProSuscriber.
     */
    fun doRequestMinusSubscribePro(url: String): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>>

    fun doRequestAddSubscribePro(arre: RequestBody): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>>

    fun getJournalInfor(map: HashMap<String, Any>): Flowable<MarketResponse<JournalInfoBean>>

    fun getTaxNumberSearchData(map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>>

    fun getTaxSugData(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>>

    fun getFillLwData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    /**
     * These three calls take no arguments. getSqGjc and getSqYear emit string lists, while getSqZt
     * emits SqZtBean items.
     */
    fun getSqGjc(): Flowable<MarketResponse<List<String>>>

    fun getSqZt(): Flowable<MarketResponse<List<SqZtBean>>>

    fun getSqYear(): Flowable<MarketResponse<List<String>>>

    fun getAllZtData(map: HashMap<String, String>): Flowable<MarketResponse<AllZtBean>>

    /**
     * The parameter is named arre like the RequestBody parameters elsewhere, but it is a
     * HashMap<String, String>, so callers pass string pairs, not a body.
     */
    fun getDyZtData(arre: HashMap<String, String>): Flowable<MarketResponse<String>>

    fun getMyShareList(map: HashMap<String, Any>): Flowable<MarketResponse<MyShareBean>>

    fun getMyFlData(map: HashMap<String, String>): Flowable<MarketResponse<DataShareZtBean>>

    fun getDelShare(map: HashMap<String, Any>): Flowable<MarketResponse<String>>

    /**
     * Keyed only by uid and emits the list of TaxNumberBean entries.
     */
    fun getTaxNumberData(uid: String): Flowable<MarketResponse<List<TaxNumberBean>>>

    /**
     * Deletion takes the uid plus a map of further values. Like getTaxNumberData and
     * getAddTaxNumberData, it emits a List<TaxNumberBean> rather than a status, so the result can
     * replace a displayed list directly.
     */
    fun getDelTaxNumberData(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>>

    fun getAddTaxNumberData(arre: RequestBody): Flowable<MarketResponse<List<TaxNumberBean>>>

    fun getJournalLw(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalLwBean>>

    /**
     * getDataXk and getDataGjc take no arguments and emit lists.
     */
    fun getDataXk(): Flowable<MarketResponse<List<DataXkBean>>>

    fun getDataGjc(): Flowable<MarketResponse<List<String>>>

    fun getMyAnswerList(map: HashMap<String, Any>): Flowable<MarketResponse<MyAnswerBean>>

    fun getMyQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyQuestionBean>>

    fun getMyAttention(map: HashMap<String, Any>): Flowable<MarketResponse<MyAttentionBean>>

    fun getAddData(arre: RequestBody): Flowable<MarketResponse<AddDataBean>>

    fun getDataType(): Flowable<MarketResponse<List<DataTypeBean>>>

    fun getHotPicData(map: HashMap<String, String>): Flowable<MarketResponse<List<DataTjBean>>>

    fun getAddZtData(arre: RequestBody): Flowable<MarketResponse<String>>

    /**
     * getXkTypeData emits an XkTypeBean of subject aggregations and article ids. getXkLwData,
     * next, emits ResourcesArticleBean, the same type as getArticleList and getKycgArticleList.
     */
    fun getXkTypeData(arre: RequestBody): Flowable<MarketResponse<XkTypeBean>>

    fun getXkLwData(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    fun getSimilarsData(arre: RequestBody): Flowable<MarketResponse<SimilarsBean>>

    /**
     * getYzCallData, getYzEmailData, getPutEmailData and getFillLwData all send a RequestBody and
     * emit ErrorBean as their payload type.
     */
    fun getYzCallData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    fun getYzEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    fun getPutEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>>

    fun getPutData(arre: RequestBody): Flowable<MarketResponse<String>>

    fun getBusinessData(): Flowable<MarketResponse<BusinessBean>>

    fun getShareData(map: HashMap<String, String>): Flowable<MarketResponse<ShareBean>>

    /**
     * getHbToData, getHbFromData and getXzUserData all send a RequestBody and emit a UserInfoBean,
     * the same payload as GetUserInfo.
     */
    fun getHbToData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    fun getHbFromData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    fun getXzUserData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>>

    /**
     * Shares its uuid-only signature and DataDeBean payload with getDataSetDe, so the compiler
     * cannot tell the two apart by type and callers must choose by name.
     */
    fun getDataDe(uuid: String): Flowable<MarketResponse<DataDeBean>>

    fun getDelZtData(map: HashMap<String, String>): Flowable<MarketResponse<String>>

    fun getServiceProductList(map: HashMap<String, Any>): Flowable<MarketResponse<AllToolBean>>

    fun getAttentionMy(map: HashMap<String, Any>): Flowable<MarketResponse<AttentionMyBean>>

    /**
     * Cancelling takes a HashMap while getAttention takes a RequestBody; both emit a raw
     * JSONObject.
     */
    fun getCancelAttention(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    /**
     * Emits a List<String>, so any numeric use of the entries requires parsing each one.
     */
    fun getInstitutionDetailRelationCount(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>>

    fun getInstitutionDetailJournalsFruitTrend(map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailJournalsFruitTrendBean>>

    /**
     * These five institution detail calls share one shape: a type string passed alongside the map,
     * with each call emitting its own detail bean.
     */
    fun getInstitutionDetailMeeting(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailMeetingBean>>

    fun getInstitutionDetailPaper(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPaperBean>>

    fun getInstitutionDetailPatent(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPatentBean>>

    fun getInstitutionDetailProject(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailProjectBean>>

    fun getInstitutionDetailTeam(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailTeamBean>>

    /**
     * doLoginByWechat, doLoginByEmail and doLoginByPhone all emit LoginResp, so one result handler
     * can serve every login route. Only doLoginByEmail takes two plain strings instead of a
     * RequestBody.
     */
    fun doLoginByWechat(arre: RequestBody): Flowable<MarketResponse<LoginResp>>

    /**
     * Caller-built url in, raw JSONObject out.
     */
    fun getTokenByCode(url: String): Flowable<MarketResponse<JSONObject>>

    fun getDataSetDe(uuid: String): Flowable<MarketResponse<DataDeBean>>

    fun getAcademicTeam(scholar_id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AcademicTeamBean>>

    /**
     * The detail lookup is keyed by both scholar_id and team_id and takes no map.
     */
    fun getAcademicTeamDetail(scholar_id: String, team_id: String): Flowable<MarketResponse<AcademicTeamDetailBean>>

    /**
     * The getXxxDe calls that follow share an id-plus-map shape, and each emits one content bean,
     * such as PatentContent or ReportContent, rather than a list.
     */
    fun getPatentDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<PatentContent>>

    fun getKycgAwardsList(uid: String, arre: RequestBody): Flowable<MarketResponse<AwardsBean>>

    fun getKycgMonographsList(uid: String, arre: RequestBody): Flowable<MarketResponse<MonographBean>>

    fun getKycgSoftwaresList(sid: String, arre: RequestBody): Flowable<MarketResponse<SoftwareBean>>

    fun getMonographDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<MonographContent>>

    fun getSoftwareDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<SoftwareContent>>

    fun getAwardsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AwardsContent>>

    fun getReportDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ReportContent>>

    fun getJournalDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalContent>>

    fun getInstitutionDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionContent>>

    fun getArticleDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ArticleContent>>

    fun getNewsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<NewsContent>>

    fun getProjectDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ProjectContent>>

    /**
     * Takes two plain strings and no map, unlike the neighbouring detail calls.
     */
    fun getScienceDe(id: String, uid: String): Flowable<MarketResponse<ScrenceDeBean>>

    /**
     * The list calls from here to getScholarList each take one RequestBody, so all request values
     * must be encoded in that body.
     */
    fun getReportList(arre: RequestBody): Flowable<MarketResponse<ReportBean>>

    fun getNewsList(arre: RequestBody): Flowable<MarketResponse<ResourcesNewsBean>>

    fun getPatentList(arre: RequestBody): Flowable<MarketResponse<PatentBean>>

    fun getProjectList(arre: RequestBody): Flowable<MarketResponse<ProjectBean>>

    fun getArticleList(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    fun getStandardList(arre: RequestBody): Flowable<MarketResponse<StandardBean>>

    fun getScholarList(arre: RequestBody): Flowable<MarketResponse<ScholarBean>>

    /**
     * Keyed only by uid; emits a ProfileBean holding cooperator and published-journal lists.
     */
    fun GetProfile(uid: String): Flowable<MarketResponse<ProfileBean>>

    /**
     * cancelCollect and cancelThumbsUp mirror saveCollect and saveThumbsUp: all four take a
     * HashMap and emit a raw JSONObject.
     */
    fun cancelCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    fun cancelThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    /**
     * This call is separate from getCollectionListtwo, which emits MyCollectionTwoBean instead of
     * MyCollectionBean.
     */
    fun getCollectionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionBean>>

    fun getCommentsList(map: HashMap<String, Any>): Flowable<MarketResponse<CommentsBean>>

    /**
     * A single lookup whose target is chosen by the type string together with the id.
     */
    fun DetailsInfo(type: String, id: String): Flowable<MarketResponse<DetailsInfoBean>>

    fun GetUserInfo(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<UserInfoBean>>

    /**
     * RelationsList and XgNewsList share the type, id and map signature, and each emits a bare
     * list that callers should treat as possibly empty.
     */
    fun RelationsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<ArticleDeRelationBean>>>

    fun XgNewsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<XgNewsBean>>>

    fun getAttention(arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    /**
     * Results come from a caller-built url, while the detail call below takes a map.
     */
    fun getDataBaseResultList(url: String): Flowable<MarketResponse<DataBaseResultBean>>

    fun getDataBaseResultDetailList(map: HashMap<String, Any>): Flowable<MarketResponse<DataBaseDetailBean>>

    fun getConferenceList(arre: RequestBody): Flowable<MarketResponse<ConferenceBean>>

    fun getConferenceDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ConferenceContent>>

    fun getJournalList(arre: RequestBody): Flowable<MarketResponse<JournalBean>>

    /**
     * The getKycg list calls pair an id (named uid or sid) with a RequestBody. The patents,
     * reports, article and project variants emit the same types as getPatentList, getReportList,
     * getArticleList and getProjectList.
     */
    fun getKycgPatentsList(uid: String, arre: RequestBody): Flowable<MarketResponse<PatentBean>>

    fun getKycgArticleList(sid: String, arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>>

    fun getKycgReportsList(uid: String, arre: RequestBody): Flowable<MarketResponse<ReportBean>>

    fun getKycgProjectList(sid: String, arre: RequestBody): Flowable<MarketResponse<ProjectBean>>

    fun getInstitutionList(arre: RequestBody): Flowable<MarketResponse<InstitutionBean>>

    fun saveCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    fun saveThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    fun getKnowledgeAllSubscribeProList(map: HashMap<String, Any>): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>>

    /**
     * The cancel, my-list and add journal subscription calls all emit JournalBean, the same type
     * as getJournalList.
     */
    fun getKnowledgeCancelSubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>>

    /**
     * The theme subscription calls mix argument styles: removal takes a url, adding takes a uId
     * plus a RequestBody, and the two list calls take only a uid.
     */
    fun getKnowledgeMinusSubscribeThemeList(url: String): Flowable<MarketResponse<JSONObject>>

    fun getKnowledgeAddSubscribeThemeList(uId: String, arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    fun getKnowledgeMySubscribeThemeList(uid: String): Flowable<MarketResponse<List<String>>>

    fun getKnowledgeRecommenSubscribeThemeList(uid: String): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>>

    fun getKnowledgeMySubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>>

    fun getKnowledgeAddSubscribeJournal(arre: RequestBody): Flowable<MarketResponse<JournalBean>>

    /**
     * This is the only call that takes android.util.ArrayMap; a HashMap argument will not match
     * this signature.
     */
    fun getDynamicInfoList(map: ArrayMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>>

    fun getInvitePeople(map: HashMap<String, Any>): Flowable<MarketResponse<InvitePeopleBean>>

    /**
     * getHomeDtList takes nothing, while the other home list calls take a map.
     */
    fun getHomeDtList(): Flowable<MarketResponse<List<HomeDtBean>>>

    fun getHomeQkList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeQkBean>>>

    fun getHomeReportList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeReportBean>>>

    fun getHomeScienceList(map: HashMap<String, Any>): Flowable<MarketResponse<ScienceListBean>>

    /**
     * The map is nullable, the only nullable parameter in this interface, so callers may pass
     * null.
     */
    fun getHomeToolList(map: HashMap<String, Any>?): Flowable<MarketResponse<List<ToolBean>>>

    fun getKyMoreData(map: HashMap<String, String>): Flowable<MarketResponse<HomeKyMoreBean>>

    fun getHomeData(map: HashMap<String, String>): Flowable<MarketResponse<HomeKyXzBean>>

    /**
     * Takes each value as its own RequestBody and emits a raw JSONObject, unlike the
     * CommentsContent overload above.
     */
    fun getSaveComment(map: HashMap<String, RequestBody>): Flowable<MarketResponse<JSONObject>>

    /**
     * Keyed by a type string, a uid and a map; emits CgBean.
     */
    fun getHyandXmList(type: String, uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<CgBean>>

    fun getStandardDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<StandardContent>>

    fun getVerifyCode(arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    fun setUpHt(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    fun doLoginByEmail(nonce: String, code: String): Flowable<MarketResponse<LoginResp>>

    fun doLoginByPhone(arre: RequestBody): Flowable<MarketResponse<LoginResp>>

    fun getResearchReportList(map: HashMap<String, Any>): Flowable<MarketResponse<ResearchReportBean>>

    fun getReportCommentList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportCommentBean>>

    /**
     * Emits ReportDeBean, while getReportDe emits ReportContent; the two beans differ by
     * publisher_institution and the renamed flag functions.
     */
    fun getReportDeList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportDeBean>>

    /**
     * The body-based counterpart of saveCollect, which takes a HashMap; both emit a JSONObject.
     */
    fun getSaveCollection(arre: RequestBody): Flowable<MarketResponse<JSONObject>>

    /**
     * Needs two maps for one call: params holds values already wrapped as RequestBody parts, and
     * map holds the other values.
     */
    fun getFeedBackData(params: HashMap<String, RequestBody>, map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>>

    /**
     * Takes only RequestBody parts, with no second map, and emits a FileBean.
     */
    fun getFileData(params: HashMap<String, RequestBody>): Flowable<MarketResponse<FileBean>>
}
