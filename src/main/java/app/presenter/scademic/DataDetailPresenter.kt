/*
 * Presenter for CommentDataView. Each method starts one DataManager request, passes it through
 * handleResult and rxSchedulerChange, and subscribes with an RxSubscriber built on the current
 * view. Each subscription is handed to addDisposable. Results reach the view only in onNext, which
 * usually calls hideLoading and then one show method. A view must be attached when a method is
 * called, because view!! throws a NullPointerException otherwise.
 */
package app.presenter.scademic

import app.contract2.CommentDataPresenter
import app.contract2.CommentDataView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DataDeBean
import okhttp3.RequestBody
import org.json.JSONObject

class DataDetailPresenter constructor(private val dataManager: DataManager)
    : RxPresenter<CommentDataView>(), CommentDataPresenter {

    override fun getDataDe(uuid: String) {
        addDisposable(dataManager.getDataDe(uuid)
            .handleResult()
            .rxSchedulerChange()
           .subscribeWith(object : RxSubscriber<DataDeBean>(view!!) {
                override fun onNext(t: DataDeBean) {
                    view?.hideLoading()
                    view?.showDataDetail(t)
                }
            }))
    }

    /**
     * Whatever String the Voters request emits is passed to showDataError.
     */
    override fun getVoters(arre: RequestBody) {
        addDisposable(dataManager.Voters(arre)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<String>(view!!) {
                override fun onNext(t: String) {
                    view?.hideLoading()
                    view?.showDataError(t)
                }
            }))
    }

    override fun saveComments(arre: RequestBody) {
        addDisposable(dataManager.getSaveComment(arre)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
                override fun onNext(t: CommentsContent) {
                    view?.hideLoading()
                    view?.showDataCommentsContent(t)
                }
            }))
    }

    /**
     * The map is passed on unchanged, so its keys and values must already be what getCommentsList
     * expects.
     */
    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(dataManager.getCommentsList(map)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<CommentsBean>(view!!) {
                // Unlike the other callbacks in this class, this onNext does not call hideLoading,
                // so any loading indicator stays as the view left it.
                override fun onNext(t: CommentsBean) {
                    view?.showDataComments(t)
                }
            }))
    }

    /**
     * Each collection and delete call here answers with a JSONObject, and each goes to a different
     * view method: showDataCommentsJson here, showDataResult for saving and showDataSubmit for
     * deleting.
     */
    override fun cancelCollection(url: String) {
        addDisposable(dataManager.getCancelCollectiontwo(url)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(t: JSONObject) {
                    view?.hideLoading()
                    view?.showDataCommentsJson(t)
                }
            }))
    }

    override fun saveCollection(arre: RequestBody) {
        addDisposable(dataManager.getSaveCollection(arre)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(t: JSONObject) {
                    view?.hideLoading()
                    view?.showDataResult(t)
                }
            }))
    }

    override fun deleteComment(id: String) {
        addDisposable(dataManager.getDelComment(id)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(t: JSONObject) {
                    view?.hideLoading()
                    view?.showDataSubmit(t)
                }
            }))
    }
}
