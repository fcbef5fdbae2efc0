/*
 * Drives the journal subscription screens. Five methods each send one data-manager request, run it
 * through rxSchedulerChange and handleResult, and pass the result to a different view method from
 * an RxSubscriber bound to the view. Every disposable is registered through addDisposable so the
 * base presenter holds it. All methods except getJournalList call showLoading first, and every
 * onNext calls hideLoading before handing over the data.
 */
package com.org.kexun.presenter.knowledge

import com.org.kexun.base.RxPresenter
import app.mvp.knowledge.KnowledgePresenter
import app.mvp.knowledge.KnowledgeView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.KnowledgeServiceData
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.util.LogUtil
import okhttp3.RequestBody

class JournalSubscribefragmentPresenter(val mDataManager: DataManager) : RxPresenter<KnowledgeView>(), KnowledgePresenter {

    override fun doRequestRecommonSubscribeJournal(map: HashMap<String, Any>) {
        // If view is null here, the safe call silently skips showing loading, but view!! below
        // then throws before any request is subscribed.
        view?.showLoading()
        val disposable = mDataManager.doRequestRecommonSubscribeJournal(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<List<KnowledgeServiceData>>(view!!){
                override fun onNext(t: List<KnowledgeServiceData>) {
                    // The string form of the result is built only for the LogUtil line below. The
                    // view still receives the original list.
                    var service = t.toString()
                    LogUtil.log("=====2===",service)
                    view?.hideLoading()
                    view?.showKnowledgeServices(t)
                }
            })

        addDisposable(disposable)
    }

    /**
     * This method never calls showLoading, yet its onNext still calls hideLoading. The request
     * body is forwarded as is, and the JournalBean goes to showJournalList.
     */
    override fun getJournalList(arre: RequestBody) {
        val disposable = mDataManager.getJournalList(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JournalBean>(view!!){

                override fun onNext(t: JournalBean) {
                    view?.hideLoading()
                    view?.showJournalList(t!!)
                }
            })

        addDisposable(disposable)
    }

    /**
     * The map is forwarded unchanged. The result is logged and then delivered to
     * showJournalSummary.
     */
    override fun getKnowledgeCancelSubscribeJournalList(map: HashMap<String, Any>) {
        view?.showLoading()
        val disposable = mDataManager.getKnowledgeCancelSubscribeJournalList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                override fun onNext(t: JournalBean) {
                    var service = t.toString()
                    LogUtil.log("=====2===",service)
                    view?.hideLoading()
                    view?.showJournalSummary(t)
                }
            })

        addDisposable(disposable)
    }

    /**
     * The request body is passed straight to the data manager. The logged JournalBean result ends
     * up in showJournalDetail.
     */
    override fun getKnowledgeAddSubscribeJournal(arre: RequestBody) {
        view?.showLoading()
        val disposable = mDataManager.getKnowledgeAddSubscribeJournal(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                override fun onNext(t: JournalBean) {
                    var service = t.toString()
                    LogUtil.log("=====2===",service)
                    view?.hideLoading()
                    view?.showJournalDetail(t!!)
                }
            })

        addDisposable(disposable)
    }

    /**
     * The map is forwarded unchanged. After logging, the JournalBean result is passed to
     * showJournalStats.
     */
    override fun getKnowledgeMySubscribeJournalList(map: HashMap<String, Any>) {
        view?.showLoading()
        val disposable = mDataManager.getKnowledgeMySubscribeJournalList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                override fun onNext(t: JournalBean) {
                    var service = t.toString()
                    LogUtil.log("=====2===",service)
                    view?.hideLoading()
                    view?.showJournalStats(t!!)
                }
            })

        addDisposable(disposable)
    }


}
