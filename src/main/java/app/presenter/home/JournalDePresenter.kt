/*
 * Each method sends one DataManager request and delivers its result to its own JournalView
 * callback. All of them use the same chain: rxSchedulerChange, then handleResult, then
 * subscribeWith with an RxSubscriber built on the current view, and the subscription is handed to
 * addDisposable. The view is shared state. It is read with view!! when a request starts, so a view
 * must be attached before any method is called. It is read with view?. when a result arrives.
 */
package app.presenter.home

import app.contract.JournalPresenter
import app.contract.JournalView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.model.bean.JournalLwBean
import okhttp3.RequestBody
import org.json.JSONObject

//期刊详情
class JournalDePresenter(private val dataManager: DataManager) : RxPresenter<JournalView>(), JournalPresenter {
    /**
     * 删除
     */
    override fun deleteComment(id: String) {
        addDisposable(dataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    // The JSONObject reply goes to showExtraJson rather than showJson, so the view
                    // can tell a deletion answer from the cancel-collection answer, which is also
                    // a JSONObject.
                    override fun onNext(data: JSONObject?) {
                        view?.hideLoading()
                        view?.showExtraJson(data)
                    }
                }))
    }

    /**
     *  期刊详情
     */
    override fun getJournalDe(id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getJournalDe(id, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JournalContent>(view!!) {
                    // The id and map are forwarded unchanged; loading is hidden first, then
                    // showJournalContent gets the result, which may be null.
                    override fun onNext(data: JournalContent?) {
                        view?.hideLoading()
                        view?.showJournalContent(data)
                    }
                }))
    }

    override fun getKnowledgeCancelSubscribeJournalList(map: HashMap<String, Any>) {
        addDisposable(dataManager.getKnowledgeCancelSubscribeJournalList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                    // This JournalBean result goes to showJournalExtra, not showJournal, which
                    // keeps it apart from the result of getKnowledgeAddSubscribeJournal, whose
                    // result has the same type.
                    override fun onNext(data: JournalBean?) {
                        view?.hideLoading()
                        view?.showJournalExtra(data)

                    }
                }))
    }

    /**
     * 期刊
     */
    override fun getKnowledgeAddSubscribeJournal(arre: RequestBody) {
        // Only this method in the class shows the loading indicator before its request; every
        // method here, this one included, hides it in onNext.
        view?.showLoading()
        addDisposable(dataManager.getKnowledgeAddSubscribeJournal(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                    override fun onNext(data: JournalBean?) {
                        view?.hideLoading()
                        view?.showJournal(data)
                    }
                }))
    }

    override fun getCancelCollection(url: String) {
        addDisposable(dataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    // The reply for the given url reaches the view through showJson after loading
                    // is hidden.
                    override fun onNext(data: JSONObject?) {
                        view?.hideLoading()
                        view?.showJson(data)

                    }
                }))
    }

    override fun getJournalLw(id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getJournalLw(id, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JournalLwBean>(view!!) {
                    override fun onNext(data: JournalLwBean?) {
                        view?.hideLoading()
                        view?.showJournalLw(data)

                    }
                }))
    }

    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(dataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    // The request body goes to DataManager as is; its JSONObject reply is passed
                    // to showErrorJson.
                    override fun onNext(data: JSONObject?) {
                        view?.hideLoading()
                        view?.showErrorJson(data)

                    }
                }))
    }

    override fun getSaveComments(arre: RequestBody) {
        addDisposable(dataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
                    // The CommentsContent result is handed to showCommentsContent once loading is
                    // hidden, and it may be null.
                    override fun onNext(data: CommentsContent?) {
                        view?.hideLoading()
                        view?.showCommentsContent(data)
                    }
                }))
    }

    override fun getVoters(arre: RequestBody) {
        addDisposable(dataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!) {
                    // The request is made through DataManager.Voters, and its String reply is
                    // passed to showError after loading is hidden.
                    override fun onNext(data: String?) {
                        view?.hideLoading()
                        view?.showError(data)

                    }
                }))
    }


}
