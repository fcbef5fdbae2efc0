/*
 * Drives a detail screen for a standard: it fetches details, related news, the standard itself and
 * its comments, and sends delete-comment, collection, comment and voting requests, each through
 * DataManager. Every method builds the same chain: the DataManager stream goes through
 * rxSchedulerChange and handleResult, is subscribed with an RxSubscriber bound to the view, and
 * the subscription is registered with addDisposable. Results reach StandardView only in onNext,
 * which hides loading and then calls one show method, so each request maps to exactly one view
 * callback.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.StandardView
import app.contract.StandardPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.StandardContent
import com.org.kexun.model.bean.XgNewsBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody
import org.json.JSONObject

class StandardDePresenter(mDataManager: DataManager) : RxPresenter<StandardView>(), StandardPresenter {

    private val dataManager: DataManager = mDataManager


    override fun deleteComment(id: String) {
        // view!! throws if no StandardView is attached, so deletion may be requested only while a
        // view is attached; the same precondition holds for every method in this class.
        addDisposable(dataManager.getDelComment(id).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {

            override fun onNext(t: JSONObject) {
                // The JSON replies to deleting a comment, saving a collection and cancelling one
                // go to three different callbacks, showExtraJson, showErrorJson and showJson,
                // which is how the view tells those replies apart.
                view?.hideLoading()
                view?.showExtraJson(t)
            }

        }))
    }

    override fun getDetailsInfo(type: String, id: String) {
        addDisposable(dataManager.DetailsInfo(type, id).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<DetailsInfoBean>(view!!) {

            override fun onNext(t: DetailsInfoBean) {
                view?.hideLoading()
                view?.showDetails(t)
            }

        }))
    }


    /**
     * type and id are passed to XgNewsList together with map, which is forwarded unchanged.
     */
    override fun getXgNewList(type: String, id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.XgNewsList(type, id, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<List<XgNewsBean>>(view!!) {

            override fun onNext(t: List<XgNewsBean>) {
                view?.hideLoading()
                view?.showNews(t)
            }

        }))
    }


    override fun getStandardDe(id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getStandardDe(id, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<StandardContent>(view!!) {

            override fun onNext(t: StandardContent) {
                view?.hideLoading()
                view?.showStandard(t)
            }

        }))
    }


    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(dataManager.getCommentsList(map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<CommentsBean>(view!!) {

            override fun onNext(t: CommentsBean) {
                view?.hideLoading()
                view?.showComments(t)
            }

        }))
    }


    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(dataManager.getSaveCollection(arre).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {

            override fun onNext(t: JSONObject) {
                view?.hideLoading()
                view?.showErrorJson(t)
            }

        }))
    }


    /**
     * Unlike saving, which sends a RequestBody, cancelling passes only a url string to
     * getCancelCollectiontwo.
     */
    override fun getCancelCollection(url: String) {
        addDisposable(dataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {

            override fun onNext(t: JSONObject) {
                view?.hideLoading()
                view?.showJson(t)
            }

        }))
    }


    override fun getSaveComments(arre: RequestBody) {
        addDisposable(dataManager.getSaveComment(arre).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {

            override fun onNext(t: CommentsContent) {
                view?.hideLoading()
                view?.showCommentsContent(t)
            }

        }))
    }


    override fun getVoters(arre: RequestBody) {
        addDisposable(dataManager.Voters(arre).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<String>(view!!) {

            // The String from Voters is forwarded to showError after loading is hidden; if the
            // view was detached before the reply, the safe calls drop it.
            override fun onNext(t: String) {
                view?.hideLoading()
                view?.showError(t)
            }

        }))
    }


}
