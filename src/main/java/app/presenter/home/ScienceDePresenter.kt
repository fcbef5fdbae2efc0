/*
 * Loads detail data, saves and cancels a collection entry and submits a vote, each through its own
 * DataManager call. All four methods follow one pattern: the call runs through rxSchedulerChange
 * and handleResult, and an RxSubscriber bound to the current view subscribes to it. onNext hides
 * loading and forwards the value to a matching view method, and the subscription is registered
 * with addDisposable.
 */
package app.presenter.home

import app.contract.ScienceDetailPresenter
import app.contract.ScienceDetailView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ScrenceDeBean
import okhttp3.RequestBody
import org.json.JSONObject

// 科研资讯详情
class ScienceDePresenter(val mDataManager: DataManager) : RxPresenter<ScienceDetailView>(), ScienceDetailPresenter {

    /**
     * The detail lookup takes both id and uid and shows the ScrenceDeBean result. As in every
     * method here, view!! throws if no view is attached when the call is made.
     */
    override fun getScienceDe(id: String, uid: String) {
        addDisposable(mDataManager.getScienceDe(id, uid)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ScrenceDeBean>(view!!) {
                    override fun onNext(t: ScrenceDeBean) {
                        view?.hideLoading()
                        view?.showScienceDetail(t)
                    }
                }))
    }

    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showScienceMessageJson(t)
                    }
                }))
    }

    /**
     * Cancelling goes through getCancelCollectiontwo with a URL and reports to
     * showScienceDetailJson. Saving reports to showScienceMessageJson instead, so the view tells
     * the two replies apart by which method it receives.
     */
    override fun getCancelCollection(url: String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showScienceDetailJson(t)
                    }
                }))
    }

    /**
     * The vote request yields a String rather than a JSONObject, and it reaches the view through
     * showScienceMessage.
     */
    override fun getVoters(arre: RequestBody) {
        addDisposable(mDataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!) {
                    override fun onNext(t: String) {
                        view?.hideLoading()
                        view?.showScienceMessage(t)
                    }
                }))
    }
}
