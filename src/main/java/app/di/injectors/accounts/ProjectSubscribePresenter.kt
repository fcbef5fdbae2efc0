/*
 * Runs subscription requests against DataManager and hands each result to the attached
 * SubscribedProjectsView. Every method builds one request stream, passes it through
 * rxSchedulerChange and handleResult, subscribes an RxSubscriber built from mView!!, and registers
 * that subscription with addDisposable. Only onNext is overridden, so failures are left to
 * RxSubscriber's own handling. Because each method dereferences mView with !!, it must be called
 * while a view is attached, or it throws before the request is subscribed.
 */
package app.di.injectors.accounts

import app.mvp.knowledge.SubscribedProjectsPresenter
import app.mvp.knowledge.SubscribedProjectsView
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.util.LogUtil
import java.util.HashMap
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 加载　课题订阅
 */

class ProjectSubscribePresenter (private val dataManager: DataManager) : RxPresenter<SubscribedProjectsView>(), SubscribedProjectsPresenter {


    override fun loadAllSubscribePros(map: HashMap<String, Any>) {
        // showLoading runs before the request is built, and hideLoading is called only in onNext,
        // together with delivery of the list, which may be null.
        mView?.showLoading()
        addDisposable(
                dataManager.getKnowledgeAllSubscribeProList(map).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<DataKnowledgeAllProSuscriber>>(mView!!) {
                            override fun onNext(t: List<DataKnowledgeAllProSuscriber>?) {
                                // Calling toString on a null list logs the text null rather than
                                // throwing.
                                LogUtil.log("====2===", t.toString())
                                mView?.hideLoading()
                                mView?.showSubscribedProjects(t) } })) }

    //我的订阅课题列表
    override fun loadMySubscribeThemes(userId: String) {
        mView?.showLoading()
        addDisposable(
                dataManager.getKnowledgeMySubscribeThemeList(userId).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<String>>(mView!!) {
                            override fun onNext(t: List<String>?) {
                                LogUtil.log("=====2===", t.toString())
                                mView?.hideLoading()
                                mView?.showProjectTags(t)
                            } })) }

    //推荐订阅课题列表 网络拉取
    override fun loadRecommendSubscribeThemes(s: String?) {
        mView?.showLoading()
        addDisposable(
                dataManager.getKnowledgeRecommenSubscribeThemeList(s!!).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<DataKnowledgeAllProSuscriber>>(mView!!) {
                            override fun onNext(t: List<DataKnowledgeAllProSuscriber>?) {
                                LogUtil.log("=====2===", t.toString())
                                mView?.hideLoading()
                                mView?.showProjectsPage(t) } })) }

    //取消订阅课题列表
    override fun removeSubscribeTheme(url: String) {
        mView?.showLoading()
        addDisposable(
                dataManager.getKnowledgeMinusSubscribeThemeList(url).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                            override fun onNext(t: JSONObject?) {
                                LogUtil.log("=====2===", t.toString())
                                mView?.hideLoading()
                                mView?.showProjectsJson(t) } })) }

    //添加订阅
    override fun addSubscribeTheme(uId: String, arre: RequestBody) {
        mView?.showLoading()
        addDisposable(
                dataManager.getKnowledgeAddSubscribeThemeList(uId, arre).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                            override fun onNext(t: JSONObject?) {
                                LogUtil.log("=====2===", t.toString())
                                mView?.hideLoading()
                                mView?.showProjectsJson(t) } })) }

    /**
     * No loading indicator is shown. On success the returned object is ignored and only the
     * empty-projects state is hidden, the reverse of unsubscribePro.
     */
    override fun addSubscribePro(arre: RequestBody) {
        addDisposable(dataManager.doRequestAddSubscribePro(arre).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<DataKnowledgeAllProSuscriber>(mView!!) {
                    override fun onNext(t: DataKnowledgeAllProSuscriber?) { mView?.hideEmptyProjects() } })) }

    /**
     * On success showEmptyProjects is called unconditionally, without checking whether any other
     * subscriptions remain.
     */
    override fun unsubscribePro(url: String) {
        addDisposable(dataManager.doRequestMinusSubscribePro(url).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<DataKnowledgeAllProSuscriber>(mView!!) {
                    override fun onNext(t: DataKnowledgeAllProSuscriber?) { mView?.showEmptyProjects() } })) } }
