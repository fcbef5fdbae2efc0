/*
 * Routes the app's data calls through one object. DataManager implements both HttpHelper and
 * PreferencesHelper and forwards each call to the matching method on the injected httpHelper or
 * preferencesHelper. Arguments go through unchanged, and the callee's result comes back as is.
 * Network calls return the Flowable from httpHelper with no threading, mapping, retry or error
 * handling added here, so the caller decides when to subscribe and on which schedulers. The config
 * and token getters and setters go to preferencesHelper and share whatever it stores; this class
 * keeps no state of its own and enforces no order of calls.
 */
package com.org.kexun.model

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
import com.org.kexun.model.http.HttpHelper
import com.org.kexun.model.http.response.MarketResponse
import com.org.kexun.model.prefs.PreferencesHelper

import io.reactivex.Flowable

import java.util.HashMap

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Both constructor values are public vals, so a caller can also reach either helper directly; this
 * class adds nothing in between. Because it implements both interfaces, each abstract member added
 * to HttpHelper or PreferencesHelper needs a forwarding override here or the class stops
 * compiling. Argument types must match exactly because Kotlin's HashMap is invariant:
 * hashMapOf("k" to "v") infers HashMap<String, String>, which fits getAllZtData but not
 * getMyShareList, which needs hashMapOf<String, Any>("k" to "v").
 */
class DataManager(val httpHelper: HttpHelper, val preferencesHelper: PreferencesHelper) : HttpHelper, PreferencesHelper{
    /**
     * Passes the caller's map object itself, not a copy, and adds or checks no keys; whatever
     * entries the request needs must already be in the map.
     */
    override fun getDocumentLink(map: HashMap<String, Any>): Flowable<MarketResponse<DocumentLinkBean>> {
        return httpHelper.getDocumentLink(map)
    }
    /**
     * Takes one ready-made string and passes it as is; nothing is appended or encoded here, so the
     * caller assembles its whole content.
     */
    override fun getMuseumCollectList(url: String): Flowable<MarketResponse<MuseumCollectionResponse>> {
        return httpHelper.getMuseumCollectList(url)
    }

    /**
     * Same map-in, Flowable-out forwarding, but typed differently from getMuseumCollectList: this
     * returns MuseumCollectionBean, while that one returns MuseumCollectionResponse.
     */
    override fun getMuseumCollectDeList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumCollectionBean>> {
        return httpHelper.getMuseumCollectDeList(map)
    }

    override fun getMuseumZyList(map: HashMap<String, Any>): Flowable<MarketResponse<MuseumZyBean>> {
        return httpHelper.getMuseumZyList(map)
    }

    /**
     * Takes no arguments and returns a wrapped List; no empty-list default is substituted here if
     * the payload is missing.
     */
    override fun getMyCollectionTabList(): Flowable<MarketResponse<List<MyCollectionTabBean>>> {
        return httpHelper.getMyCollectionTabList()
    }

    /**
     * Distinct from getCollectionList further down: this yields MyCollectionTwoBean and that one
     * MyCollectionBean, and each goes to its own httpHelper method.
     */
    override fun getCollectionListtwo(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionTwoBean>> {
        return httpHelper.getCollectionListtwo(map)
    }

    /**
     * Unlike cancelCollect, which takes a map, this takes a single string. Its payload is typed as
     * org.json's JSONObject.
     */
    override fun getCancelCollectiontwo(url: String): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getCancelCollectiontwo(url)
    }

    /**
     * One of two getSaveComment overloads, and Kotlin picks between them by argument type. A
     * RequestBody comes here and yields CommentsContent. A HashMap<String, RequestBody> goes to
     * the overload near the end of the class and yields a JSONObject.
     */
    override fun getSaveComment(arre: RequestBody): Flowable<MarketResponse<CommentsContent>> {
        return httpHelper.getSaveComment(arre)
    }

    /**
     * Takes only the id string; the comment's other fields are not needed by this signature.
     */
    override fun getDelComment(id: String): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getDelComment(id)
    }

    /**
     * The capitalised name has to stay as it is because it overrides the HttpHelper member of that
     * name; renaming it here alone breaks the override. The same holds for GetProfile,
     * DetailsInfo, GetUserInfo, RelationsList and XgNewsList.
     */
    override fun Voters(arre: RequestBody): Flowable<MarketResponse<String>> {
        return httpHelper.Voters(arre)

    }

    /**
     * The InnovationCommunity calls split by map type. The Topic and Question calls and the Group
     * add and exit calls take HashMap<String, Any>. The four Group list, total and search calls
     * further down take HashMap<String, String>, so a map built for one set does not compile for
     * the other.
     */
    override fun getInnovationCommunityTopicAddScholar(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicAddScholarBean>> {
        return httpHelper.getInnovationCommunityTopicAddScholar(map)
    }

    override fun getInnovationCommunityTopicDetail(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityTopicDetailBean>> {
        return httpHelper.getInnovationCommunityTopicDetail(map)
    }

    /**
     * Despite the set prefix it behaves like the getters here: it only returns httpHelper's
     * Flowable and writes nothing in this class.
     */
    override fun setInnovationCommunityTopicAdd(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.setInnovationCommunityTopicAdd(map)
    }

    override fun getInnovationCommunityQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<InnovationCommunityQuestionBean>> {
        return httpHelper.getInnovationCommunityQuestionList(map)
    }

    /**
     * Group add and exit both return a plain String payload rather than a bean.
     */
    override fun setInnovationCommunityGroupAdd(map: HashMap<String, Any>): Flowable<MarketResponse<String>> {
        return httpHelper.setInnovationCommunityGroupAdd(map)
    }

    override fun setInnovationCommunityGroupExit(map: HashMap<String, Any>): Flowable<MarketResponse<String>> {
        return httpHelper.setInnovationCommunityGroupExit(map)
    }

    /**
     * First of the InnovationCommunity calls that need HashMap<String, String>; values must
     * already be strings when the map is built.
     */
    override fun getInnovationCommunityGroupAddedList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupAddedBean>>> {
        return httpHelper.getInnovationCommunityGroupAddedList(map)
    }

    override fun getInnovationCommunityGroupAndTopicTotal(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupAndTopicTotalBean>> {
        return httpHelper.getInnovationCommunityGroupAndTopicTotal(map)
    }

    override fun getInnovationCommunityGroupRecommendList(map: HashMap<String, String>): Flowable<MarketResponse<List<InnovationCommunityGroupRecommendBean>>> {
        return httpHelper.getInnovationCommunityGroupRecommendList(map)
    }

    override fun getInnovationCommunityGroupSearchList(map: HashMap<String, String>): Flowable<MarketResponse<InnovationCommunityGroupSearchBean>> {
        return httpHelper.getInnovationCommunityGroupSearchList(map)
    }


    /**
     * Returns a List of ImproveInfoBean, built from a String-to-String map.
     */
    override fun getImProveInfoData(map: HashMap<String, String>): Flowable<MarketResponse<List<ImproveInfoBean>>> {
        return httpHelper.getImProveInfoData(map)
    }

    /**
     * Takes a HashMap<String, Any>, whereas getDelXkData below takes a RequestBody; the two delete
     * calls cannot share an argument.
     */
    override fun getDelTw(map: HashMap<String, Any>): Flowable<MarketResponse<String>> {
        return httpHelper.getDelTw(map)
    }

    /**
     * The content type and encoding of the body come entirely from the caller's RequestBody. The
     * payload is a List<String>.
     */
    override fun getDelXkData(arre: RequestBody): Flowable<MarketResponse<List<String>>> {
        return httpHelper.getDelXkData(arre)
    }

    override fun doRequestRecommonSubscribeJournal(map: HashMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>> {
        return httpHelper.doRequestRecommonSubscribeJournal(map)
    }

    /**
     * doRequestMinusSubscribePro and doRequestAddSubscribePro both yield
     * DataKnowledgeAllProSuscriber, but the minus call takes a string and the add call takes a
     * RequestBody.
     */
    override fun doRequestMinusSubscribePro(url: String): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>> {
        return httpHelper.doRequestMinusSubscribePro(url)
    }

    override fun doRequestAddSubscribePro(arre: RequestBody): Flowable<MarketResponse<DataKnowledgeAllProSuscriber>> {
        return httpHelper.doRequestAddSubscribePro(arre)
    }

    override fun getJournalInfor(map: HashMap<String, Any>): Flowable<MarketResponse<JournalInfoBean>> {
        return httpHelper.getJournalInfor(map)
    }

    /**
     * Search returns a list of TaxNumberBean, while getTaxSugData below returns only strings from
     * the same kind of map.
     */
    override fun getTaxNumberSearchData(map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>> {
        return httpHelper.getTaxNumberSearchData(map)
    }

    override fun getTaxSugData(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>> {
        return httpHelper.getTaxSugData(map)
    }

    override fun getFillLwData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> {
        return httpHelper.getFillLwData(arre)
    }

    /**
     * getSqGjc, getSqZt and getSqYear take no arguments, so any filtering of their lists happens
     * after the result arrives.
     */
    override fun getSqGjc(): Flowable<MarketResponse<List<String>>>   {
        return httpHelper.getSqGjc()
    }

    override fun getSqZt(): Flowable<MarketResponse<List<SqZtBean>>>  {
        return httpHelper.getSqZt()
    }

    override fun getSqYear(): Flowable<MarketResponse<List<String>>>  {
        return httpHelper.getSqYear()
    }

    override fun getAllZtData(map: HashMap<String, String>): Flowable<MarketResponse<AllZtBean>> {
        return httpHelper.getAllZtData(map)
    }

    /**
     * The parameter is named arre like the RequestBody parameters elsewhere, but here it is a
     * HashMap<String, String>; go by the type when calling.
     */
    override fun getDyZtData(arre: HashMap<String, String>): Flowable<MarketResponse<String>> {
        return httpHelper.getDyZtData(arre)
    }

    override fun getMyShareList(map: HashMap<String, Any>): Flowable<MarketResponse<MyShareBean>> {
        return httpHelper.getMyShareList(map)
    }

    /**
     * Returns DataShareZtBean, not a list, from a String-to-String map.
     */
    override fun getMyFlData(map: HashMap<String, String>): Flowable<MarketResponse<DataShareZtBean>> {
        return httpHelper.getMyFlData(map)
    }

    override fun getDelShare(map: HashMap<String, Any>): Flowable<MarketResponse<String>> {
        return httpHelper.getDelShare(map)
    }

    /**
     * getTaxNumberData, getDelTaxNumberData and getAddTaxNumberData all return
     * MarketResponse<List<TaxNumberBean>>, so the same list handling fits the result of a fetch, a
     * delete or an add. The delete variant takes the uid separately from its map, in that order.
     */
    override fun getTaxNumberData(uid: String): Flowable<MarketResponse<List<TaxNumberBean>>> {
        return httpHelper.getTaxNumberData(uid)
    }

    override fun getDelTaxNumberData(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<TaxNumberBean>>> {
        return httpHelper.getDelTaxNumberData(uid, map)
    }

    override fun getAddTaxNumberData(arre: RequestBody): Flowable<MarketResponse<List<TaxNumberBean>>> {
        return httpHelper.getAddTaxNumberData(arre)
    }

    /**
     * The id goes as its own first argument; it is not put into the map here.
     */
    override fun getJournalLw(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalLwBean>> {
        return httpHelper.getJournalLw(id, map)
    }

    /**
     * getDataXk and getDataGjc take no arguments and return lists directly.
     */
    override fun getDataXk(): Flowable<MarketResponse<List<DataXkBean>>> {
        return httpHelper.getDataXk()
    }

    override fun getDataGjc(): Flowable<MarketResponse<List<String>>> {
        return httpHelper.getDataGjc()
    }

    override fun getMyAnswerList(map: HashMap<String, Any>): Flowable<MarketResponse<MyAnswerBean>> {
        return httpHelper.getMyAnswerList(map)
    }

    override fun getMyQuestionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyQuestionBean>> {
        return httpHelper.getMyQuestionList(map)
    }

    override fun getMyAttention(map: HashMap<String, Any>): Flowable<MarketResponse<MyAttentionBean>> {
        return httpHelper.getMyAttention(map)
    }

    /**
     * One RequestBody in, AddDataBean out; the body is built by the caller.
     */
    override fun getAddData(arre: RequestBody): Flowable<MarketResponse<AddDataBean>> {
        return httpHelper.getAddData(arre)
    }

    override fun getDataType(): Flowable<MarketResponse<List<DataTypeBean>>> {
        return httpHelper.getDataType()
    }

    override fun getHotPicData(map: HashMap<String, String>): Flowable<MarketResponse<List<DataTjBean>>> {
        return httpHelper.getHotPicData(map)
    }

    /**
     * Returns a String payload; compare getDelZtData, which takes a map rather than a body.
     */
    override fun getAddZtData(arre: RequestBody): Flowable<MarketResponse<String>> {
        return httpHelper.getAddZtData(arre)
    }

    override fun getXkTypeData(arre: RequestBody): Flowable<MarketResponse<XkTypeBean>> {
        return httpHelper.getXkTypeData(arre)
    }

    override fun getXkLwData(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> {
        return httpHelper.getXkLwData(arre)
    }

    override fun getSimilarsData(arre: RequestBody): Flowable<MarketResponse<SimilarsBean>> {
        return httpHelper.getSimilarsData(arre)
    }

    /**
     * getYzCallData, getYzEmailData, getPutEmailData and getFillLwData all type their payload as
     * ErrorBean, so their callers read results from that bean inside MarketResponse.
     */
    override fun getYzCallData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> {
        return httpHelper.getYzCallData(arre)
    }

    override fun getYzEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> {
        return httpHelper.getYzEmailData(arre)
    }

    override fun getPutEmailData(arre: RequestBody): Flowable<MarketResponse<ErrorBean>> {
        return httpHelper.getPutEmailData(arre)
    }

    /**
     * Accepts null and hands it to preferencesHelper unchanged; how a null config is stored is
     * decided there.
     */
    override fun setConfig(config: String?) {
        preferencesHelper.setConfig(config)
    }

    /**
     * Returns exactly what preferencesHelper.getConfig() gives, with no cache or default in this
     * class.
     */
    override fun getConfig(): String {
        return preferencesHelper.getConfig()
    }

    override fun getPutData(arre: RequestBody): Flowable<MarketResponse<String>> {
        return httpHelper.getPutData(arre)
    }

    /**
     * Takes no arguments; BusinessBean is returned without any wrapping beyond MarketResponse.
     */
    override fun getBusinessData(): Flowable<MarketResponse<BusinessBean>> {
        return httpHelper.getBusinessData()
    }

    override fun getShareData(map: HashMap<String, String>): Flowable<MarketResponse<ShareBean>> {
        return httpHelper.getShareData(map)
    }

    /**
     * getHbToData, getHbFromData and getXzUserData all return UserInfoBean from a RequestBody, so
     * one result handler can serve all three.
     */
    override fun getHbToData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> {
        return httpHelper.getHbToData(arre)
    }

    override fun getHbFromData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> {
        return httpHelper.getHbFromData(arre)
    }

    override fun getXzUserData(arre: RequestBody): Flowable<MarketResponse<UserInfoBean>> {
        return httpHelper.getXzUserData(arre)
    }
    /**
     * getDataDe and getDataSetDe below both take a uuid and return DataDeBean, but each calls a
     * different httpHelper method.
     */
    override fun getDataDe(uuid: String): Flowable<MarketResponse<DataDeBean>> {
        return httpHelper.getDataDe(uuid)
    }

    override fun getDelZtData(map: HashMap<String, String>): Flowable<MarketResponse<String>> {
        return httpHelper.getDelZtData(map)
    }

    /**
     * Named as a list call, but the payload is a single AllToolBean rather than a List.
     */
    override fun getServiceProductList(map: HashMap<String, Any>): Flowable<MarketResponse<AllToolBean>> {
        return httpHelper.getServiceProductList(map)
    }

    override fun getAttentionMy(map: HashMap<String, Any>): Flowable<MarketResponse<AttentionMyBean>> {
        return httpHelper.getAttentionMy(map)
    }

    /**
     * Cancelling takes a map while getAttention further down takes a RequestBody, so follow and
     * unfollow need differently built arguments.
     */
    override fun getCancelAttention(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getCancelAttention(map)
    }

    /**
     * Returns counts as a List<String>; any numeric parsing is left to the caller.
     */
    override fun getInstitutionDetailRelationCount(map: HashMap<String, Any>): Flowable<MarketResponse<List<String>>> {
        return httpHelper.getInstitutionDetailRelationCount(map)
    }

    override fun getInstitutionDetailJournalsFruitTrend(map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailJournalsFruitTrendBean>> {
        return httpHelper.getInstitutionDetailJournalsFruitTrend(map)
    }

    /**
     * The getInstitutionDetail calls that take a type string pass it first and the map second, in
     * the order httpHelper declares.
     */
    override fun getInstitutionDetailMeeting(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailMeetingBean>> {
        return httpHelper.getInstitutionDetailMeeting(type, map)
    }

    override fun getInstitutionDetailPaper(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPaperBean>> {
        return httpHelper.getInstitutionDetailPaper(type, map)
    }

    override fun getInstitutionDetailPatent(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailPatentBean>> {
        return httpHelper.getInstitutionDetailPatent(type, map)
    }

    override fun getInstitutionDetailProject(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailProjectBean>> {
        return httpHelper.getInstitutionDetailProject(type, map)
    }

    override fun getInstitutionDetailTeam(type: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionDetailTeamBean>> {
        return httpHelper.getInstitutionDetailTeam(type, map)
    }

    /**
     * doLoginByWechat, doLoginByEmail and doLoginByPhone all return LoginResp. Nothing in this
     * class writes that response into preferencesHelper; setToken is only reached when a caller
     * invokes it.
     */
    override fun doLoginByWechat(arre: RequestBody): Flowable<MarketResponse<LoginResp>> {
        return httpHelper.doLoginByWechat(arre)
    }

    /**
     * The JSONObject payload is returned raw; this method does not call setToken with anything
     * from it.
     */
    override fun getTokenByCode(url: String): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getTokenByCode(url)
    }

    override fun getDataSetDe(uuid: String): Flowable<MarketResponse<DataDeBean>> {
        return httpHelper.getDataSetDe(uuid)
    }

    /**
     * scholar_id is kept apart from the map and passed first.
     */
    override fun getAcademicTeam(scholar_id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AcademicTeamBean>> {
        return httpHelper.getAcademicTeam(scholar_id, map)
    }

    /**
     * Both arguments are Strings, so swapping scholar_id and team_id compiles and is not caught
     * here; keep the order scholar first, team second.
     */
    override fun getAcademicTeamDetail(scholar_id: String, team_id: String): Flowable<MarketResponse<AcademicTeamDetailBean>> {
        return httpHelper.getAcademicTeamDetail(scholar_id, team_id)
    }

    /**
     * The detail calls from here to getProjectDe share one shape: an id string first, then a
     * HashMap<String, Any>, both forwarded in that order.
     */
    override fun getPatentDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<PatentContent>> {
        return httpHelper.getPatentDe(id, map)
    }

    /**
     * The Kycg list calls take an identifier string and a RequestBody. The first parameter is
     * named uid in some and sid in others, but all are Strings in the first position.
     */
    override fun getKycgAwardsList(uid: String, arre: RequestBody): Flowable<MarketResponse<AwardsBean>> {
        return httpHelper.getKycgAwardsList(uid, arre)
    }

    override fun getKycgMonographsList(uid: String, arre: RequestBody): Flowable<MarketResponse<MonographBean>> {
        return httpHelper.getKycgMonographsList(uid, arre)
    }

    override fun getKycgSoftwaresList(sid: String, arre: RequestBody): Flowable<MarketResponse<SoftwareBean>> {
        return httpHelper.getKycgSoftwaresList(sid, arre)
    }

    override fun getMonographDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<MonographContent>> {
        return httpHelper.getMonographDe(id, map)
    }

    override fun getSoftwareDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<SoftwareContent>> {
        return httpHelper.getSoftwareDe(id, map)
    }

    override fun getAwardsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<AwardsContent>> {
        return httpHelper.getAwardsDe(id, map)
    }


    override fun getReportDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ReportContent>> {
        return httpHelper.getReportDe(id, map)
    }

    override fun getJournalDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<JournalContent>> {
        return httpHelper.getJournalDe(id, map)
    }

    override fun getInstitutionDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<InstitutionContent>> {
        return httpHelper.getInstitutionDe(id, map)
    }

    override fun getArticleDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ArticleContent>> {
        return httpHelper.getArticleDe(id, map)

    }

    override fun getNewsDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<NewsContent>> {
        return httpHelper.getNewsDe(id, map)
    }

    override fun getProjectDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ProjectContent>> {
        return httpHelper.getProjectDe(id, map)
    }

    /**
     * Two String parameters, id then uid, forwarded in that order; a swapped pair still compiles.
     */
    override fun getScienceDe(id: String, uid: String): Flowable<MarketResponse<ScrenceDeBean>> {
        return httpHelper.getScienceDe(id, uid)
    }

    /**
     * The list calls from here to getScholarList each take only a RequestBody and return the
     * matching list bean.
     */
    override fun getReportList(arre: RequestBody): Flowable<MarketResponse<ReportBean>> {
        return httpHelper.getReportList(arre)
    }

    override fun getNewsList(arre: RequestBody): Flowable<MarketResponse<ResourcesNewsBean>> {
        return httpHelper.getNewsList(arre)
    }

    override fun getPatentList(arre: RequestBody): Flowable<MarketResponse<PatentBean>> {
        return httpHelper.getPatentList(arre)
    }

    override fun getProjectList(arre: RequestBody): Flowable<MarketResponse<ProjectBean>> {
        return httpHelper.getProjectList(arre)
    }

    override fun getArticleList(arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> {
        return httpHelper.getArticleList(arre)
    }

    override fun getStandardList(arre: RequestBody): Flowable<MarketResponse<StandardBean>> {
        return httpHelper.getStandardList(arre)
    }

    override fun getScholarList(arre: RequestBody): Flowable<MarketResponse<ScholarBean>> {
        return httpHelper.getScholarList(arre)
    }

    /**
     * An expression body, but the forwarding is the same as the block-bodied methods.
     */
    override fun GetProfile(uid: String): Flowable<MarketResponse<ProfileBean>> = httpHelper.GetProfile(uid)

    /**
     * cancelCollect and cancelThumbsUp mirror saveCollect and saveThumbsUp further down: all four
     * take a HashMap<String, Any> and return a JSONObject.
     */
    override fun cancelCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.cancelCollect(map)
    }

    override fun cancelThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.cancelThumbsUp(map)
    }

    override fun getCollectionList(map: HashMap<String, Any>): Flowable<MarketResponse<MyCollectionBean>> {
        return httpHelper.getCollectionList(map)
    }

    override fun getCommentsList(map: HashMap<String, Any>): Flowable<MarketResponse<CommentsBean>> {
        return httpHelper.getCommentsList(map)
    }

    /**
     * type comes before id, and both are Strings, so the compiler does not catch a swap.
     */
    override fun DetailsInfo(type: String, id: String): Flowable<MarketResponse<DetailsInfoBean>> {
        return httpHelper.DetailsInfo(type, id)
    }

    /**
     * The uid is passed first and the map second.
     */
    override fun GetUserInfo(uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<UserInfoBean>> {
        return httpHelper.GetUserInfo(uid,map)

    }

    /**
     * RelationsList and XgNewsList share the same type, id, map signature but return different
     * list element types.
     */
    override fun RelationsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<ArticleDeRelationBean>>> {
        return httpHelper.RelationsList(type, id, map)
    }

    override fun XgNewsList(type: String, id: String, map: HashMap<String, Any>): Flowable<MarketResponse<List<XgNewsBean>>> {
        return httpHelper.XgNewsList(type, id, map)
    }

    override fun getAttention(arre: RequestBody): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getAttention(arre)
    }

    /**
     * Takes a single string, whereas getDataBaseResultDetailList below takes a map.
     */
    override fun getDataBaseResultList(url: String): Flowable<MarketResponse<DataBaseResultBean>> {
        return httpHelper.getDataBaseResultList(url)
    }

    override fun getDataBaseResultDetailList(map: HashMap<String, Any>): Flowable<MarketResponse<DataBaseDetailBean>> {
        return httpHelper.getDataBaseResultDetailList(map)
    }

    override fun getConferenceList(arre: RequestBody): Flowable<MarketResponse<ConferenceBean>> {
        return httpHelper.getConferenceList(arre)
    }

    /**
     * Same id and map pattern as the other detail calls.
     */
    override fun getConferenceDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<ConferenceContent>> {
        return httpHelper.getConferenceDe(id, map)
    }

    override fun getJournalList(arre: RequestBody): Flowable<MarketResponse<JournalBean>> {
        return httpHelper.getJournalList(arre)
    }

    override fun getKycgPatentsList(uid: String,arre: RequestBody): Flowable<MarketResponse<PatentBean>> {
        return httpHelper.getKycgPatentsList(uid,arre)
    }

    override fun getKycgArticleList(sid: String,arre: RequestBody): Flowable<MarketResponse<ResourcesArticleBean>> {
        return httpHelper.getKycgArticleList(sid,arre)
    }

    override fun getKycgReportsList(uid: String,arre: RequestBody): Flowable<MarketResponse<ReportBean>> {
        return httpHelper.getKycgReportsList(uid,arre)
    }

    override fun getKycgProjectList(sid: String,arre: RequestBody): Flowable<MarketResponse<ProjectBean>> {
        return httpHelper.getKycgProjectList(sid,arre)
    }

    /**
     * Takes only a RequestBody, like the other list calls.
     */
    override fun getInstitutionList(arre: RequestBody): Flowable<MarketResponse<InstitutionBean>> {
        return httpHelper.getInstitutionList(arre)
    }

    /**
     * Null is forwarded to preferencesHelper as is; what a null token does there is not decided in
     * this class.
     */
    override fun setToken(token: String?) {
        preferencesHelper.setToken(token)
    }

    /**
     * The non-null String return is whatever preferencesHelper.getToken() returns, read fresh on
     * each call with no caching here.
     */
    override fun getToken() :String{
      return  preferencesHelper.getToken()

    }

    override fun saveCollect(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.saveCollect(map)
    }

    override fun saveThumbsUp(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.saveThumbsUp(map)
    }

    /**
     * The knowledge subscription calls vary in input: maps for journal listing, a string for
     * removing a theme, a uid with a RequestBody for adding a theme, a lone uid for the theme
     * lists, and a RequestBody for adding a journal.
     */
    override fun getKnowledgeAllSubscribeProList(map: HashMap<String, Any>): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>> {
        return httpHelper.getKnowledgeAllSubscribeProList(map)
    }

    override fun getKnowledgeCancelSubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>> {
      return httpHelper.getKnowledgeCancelSubscribeJournalList(map)
    }

    /**
     * The single string is passed untouched; nothing is appended here.
     */
    override fun getKnowledgeMinusSubscribeThemeList(url:String): Flowable<MarketResponse<JSONObject>> {
        return  httpHelper.getKnowledgeMinusSubscribeThemeList(url)
    }

    /**
     * uId and the body are forwarded in that order.
     */
    override fun getKnowledgeAddSubscribeThemeList(uId:String,arre: RequestBody): Flowable<MarketResponse<JSONObject>> {
        return  httpHelper.getKnowledgeAddSubscribeThemeList(uId,arre)
    }

    /**
     * Returns only strings; compare getKnowledgeRecommenSubscribeThemeList, which returns
     * DataKnowledgeAllProSuscriber items.
     */
    override fun getKnowledgeMySubscribeThemeList(uid: String): Flowable<MarketResponse<List<String>>> {
        return  httpHelper.getKnowledgeMySubscribeThemeList(uid)
    }

    override fun getKnowledgeRecommenSubscribeThemeList(uid: String): Flowable<MarketResponse<List<DataKnowledgeAllProSuscriber>>> {
        return  httpHelper.getKnowledgeRecommenSubscribeThemeList(uid)
    }

    override fun getKnowledgeMySubscribeJournalList(map: HashMap<String, Any>): Flowable<MarketResponse<JournalBean>> {
        return  httpHelper.getKnowledgeMySubscribeJournalList(map)
    }

    override fun getKnowledgeAddSubscribeJournal(arre: RequestBody): Flowable<MarketResponse<JournalBean>> {
        return  httpHelper.getKnowledgeAddSubscribeJournal(arre)
    }

    /**
     * The only method taking android.util.ArrayMap instead of HashMap, so a HashMap built for the
     * other calls will not compile here.
     */
    override fun getDynamicInfoList(map: ArrayMap<String, Any>): Flowable<MarketResponse<List<KnowledgeServiceData>>> {
        return httpHelper.getDynamicInfoList(map)
    }
    override fun getInvitePeople(map: HashMap<String, Any>): Flowable<MarketResponse<InvitePeopleBean>> {
        return  httpHelper.getInvitePeople(map)
    }

    override fun getHomeDtList(): Flowable<MarketResponse<List<HomeDtBean>>> {
        return httpHelper.getHomeDtList()
    }

    override fun getHomeQkList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeQkBean>>> {
        return httpHelper.getHomeQkList(map)
    }

    override fun getHomeReportList(map: HashMap<String, Any>): Flowable<MarketResponse<List<HomeReportBean>>> {
        return httpHelper.getHomeReportList(map)
    }

    override fun getHomeScienceList(map: HashMap<String, Any>): Flowable<MarketResponse<ScienceListBean>> {
        return httpHelper.getHomeScienceList(map)
    }

    /**
     * The only map parameter that is nullable; a null map is forwarded to httpHelper unchanged.
     */
    override fun getHomeToolList(map: HashMap<String, Any>?): Flowable<MarketResponse<List<ToolBean>>> {
        return  httpHelper.getHomeToolList(map)
    }

    /**
     * getKyMoreData and getHomeData take String-to-String maps, unlike the Any-valued maps of the
     * other home calls.
     */
    override fun getKyMoreData(map: HashMap<String, String>): Flowable<MarketResponse<HomeKyMoreBean>> {
        return httpHelper.getKyMoreData(map)
    }

    override fun getHomeData(map: HashMap<String, String>) :Flowable<MarketResponse<HomeKyXzBean>> {
        return httpHelper.getHomeData(map)
    }

    /**
     * The second getSaveComment overload. Its HashMap<String, RequestBody> argument selects it
     * over the RequestBody overload, and it returns JSONObject instead of CommentsContent.
     */
    override fun getSaveComment(map: HashMap<String, RequestBody>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getSaveComment(map)
    }

    /**
     * Three arguments, type, uid and map, forwarded in the same order; type and uid are both
     * Strings.
     */
    override fun getHyandXmList(type: String, uid: String, map: HashMap<String, Any>): Flowable<MarketResponse<CgBean>> {
        return  httpHelper.getHyandXmList(type, uid, map)
    }

    override fun getStandardDe(id: String, map: HashMap<String, Any>): Flowable<MarketResponse<StandardContent>> {
        return  httpHelper.getStandardDe(id, map)
    }

    override fun getVerifyCode(arre: RequestBody): Flowable<MarketResponse<JSONObject>> {
        return  httpHelper.getVerifyCode(arre)
    }

    /**
     * Like the other set methods, it only returns httpHelper's Flowable.
     */
    override fun setUpHt(map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return  httpHelper.setUpHt(map)
    }

    /**
     * nonce comes first and code second; both are Strings, so the order must be kept by the
     * caller.
     */
    override fun doLoginByEmail(nonce: String, code: String): Flowable<MarketResponse<LoginResp>> {
        return  httpHelper.doLoginByEmail(nonce,code)
    }
    override fun doLoginByPhone(arre: RequestBody): Flowable<MarketResponse<LoginResp>> {
        return  httpHelper.doLoginByPhone(arre)
    }

    /**
     * getResearchReportList, getReportCommentList and getReportDeList all take a HashMap<String,
     * Any>, unlike getReportList, which takes a RequestBody.
     */
    override fun getResearchReportList(map: HashMap<String, Any>): Flowable<MarketResponse<ResearchReportBean>> {
        return httpHelper.getResearchReportList(map)
    }

    override fun getReportCommentList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportCommentBean>> {
        return httpHelper.getReportCommentList(map)
    }

    override fun getReportDeList(map: HashMap<String, Any>): Flowable<MarketResponse<ReportDeBean>> {
        return httpHelper.getReportDeList(map)
    }

    override fun getSaveCollection(arre: RequestBody): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getSaveCollection(arre)
    }

    /**
     * Takes two maps: params with RequestBody values and map with Any values, forwarded in that
     * order.
     */
    override fun getFeedBackData(params: HashMap<String, RequestBody>, map: HashMap<String, Any>): Flowable<MarketResponse<JSONObject>> {
        return httpHelper.getFeedBackData(params,map)
    }

    /**
     * Each entry's value must already be a RequestBody; nothing is converted here.
     */
    override fun getFileData(params: HashMap<String, RequestBody>): Flowable<MarketResponse<FileBean>> {
        return httpHelper.getFileData(params)
    }

}
