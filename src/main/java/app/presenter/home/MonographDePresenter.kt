/*
 * Presenter for a monograph detail screen that turns each MonographView request into one
 * DataManager call and hands the reply to a matching view method. Each method subscribes an
 * RxSubscriber, built with view!!, to the DataManager call after rxSchedulerChange and
 * handleResult, and registers the subscription through addDisposable. Every success handler calls
 * hideLoading first and then passes the result on. The view must be attached when a method is
 * called, since view!! throws NullPointerException on null, while view?. in the handlers drops a
 * reply that arrives after the view is gone.
 */
package app.presenter.home

import app.contract.MonographPresenter
import app.contract.MonographView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.MonographContent
import com.org.kexun.model.bean.XgNewsBean
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The injected DataManager is the only state held; the requests share nothing and need no call
 * order.
 */
class MonographDePresenter @Inject constructor(mDataManager: DataManager) : RxPresenter<MonographView>(), MonographPresenter {
    private val dataManager: DataManager

    init {
        this.dataManager = mDataManager
    }


    /**
     * The id goes to getDelComment unchanged, and the raw JSONObject reply is handed to
     * showExtraJson without being read here.
     */
    override fun deleteComment(id: String) {
        addDisposable(dataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(result: JSONObject) {
                view?.hideLoading()
                view?.showExtraJson(result)
            }
        }))
    }

    /**
     * type and id are passed to DetailsInfo in the same order they arrive, so swapping them at the
     * call site would not be caught here.
     */
    override fun getDetailsInfo(type: String, id: String) {
        addDisposable(dataManager.DetailsInfo(type, id)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<DetailsInfoBean>(view!!) {
            override fun onNext(bean: DetailsInfoBean) {
                view?.hideLoading()
                view?.showDetails(bean)
            }
        }))
    }

    /**
     * The list is forwarded as returned, so an empty reply reaches showNews as an empty list
     * rather than being skipped.
     */
    override fun getXgNewList(type: String, id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.XgNewsList(type, id, map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<List<XgNewsBean>>(view!!) {
            override fun onNext(bean: List<XgNewsBean>) {
                view?.hideLoading()
                view?.showNews(bean)
            }
        }))

    }

    /**
     * The id and the map are forwarded together, and the MonographContent reply is not changed
     * before showMonograph.
     */
    override fun getMonographDe(id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getMonographDe(id, map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<MonographContent>(view!!) {
            override fun onNext(result: MonographContent) {
                view?.hideLoading()
                view?.showMonograph(result)
            }
        }))
    }

    /**
     * The caller's map is passed on unchanged as the query for the comments request.
     */
    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(dataManager.getCommentsList(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<CommentsBean>(view!!) {
            override fun onNext(bean: CommentsBean) {
                view?.hideLoading()
                view?.showComments(bean)
            }
        }))
    }

    /**
     * The RequestBody is built by the caller; this presenter only forwards it and passes the
     * JSONObject reply on as it stands.
     */
    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(dataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(result: JSONObject) {
                view?.hideLoading()
                view?.showErrorJson(result)
            }
        }))
    }

    /**
     * The url string is passed straight to getCancelCollectiontwo and the reply goes to showJson.
     */
    override fun getCancelCollection(url: String) {
        addDisposable(dataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(result: JSONObject) {
                view?.hideLoading()
                view?.showJson(result)
            }
        }))
    }

    /**
     * The parsed CommentsContent reply is handed straight to showCommentsContent after
     * hideLoading.
     */
    override fun getSaveComments(arre: RequestBody) {
        addDisposable(dataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
            override fun onNext(result: CommentsContent) {
                view?.hideLoading()
                view?.showCommentsContent(result)
            }
        }))
    }

    override fun getVoters(arre: RequestBody) {
        addDisposable(dataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<String>(view!!) {
            override fun onNext(result: String) {
                view?.hideLoading()
                view?.showError(result)
            }
        }))
    }

}
