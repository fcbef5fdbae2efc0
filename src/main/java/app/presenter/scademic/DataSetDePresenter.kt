/*
 * Drives a data-set detail screen: it loads the detail by uuid, lists, posts and deletes comments,
 * saves and cancels a collection, and sends votes. Each method sends one DataManager request
 * through rxSchedulerChange and handleResult. It subscribes with an RxSubscriber tied to the
 * attached view and registers the subscription through addDisposable, so mView must be non-null at
 * call time. Results, which may be null, go straight to a matching show method, and most calls
 * first hide the loading indicator.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.DataDeCommentPresenter
import app.contract2.DataDeCommentView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DataDeBean
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONObject

class DataSetDePresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<DataDeCommentView>(), DataDeCommentPresenter {

    override fun deleteComment(id: String) {
        addDisposable(mDataManager.getDelComment(id).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(`object`: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showDeSubmit(`object`)

                }
            }))
    }

    /**
     * Unlike the other methods, onNext here does not call hideLoading, so any loading indicator
     * shown for this request stays as the view left it.
     */
    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getCommentsList(map).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<CommentsBean>(mView!!) {
                override fun onNext(`object`: CommentsBean?) {
                    mView?.showDeComments(`object`)

                }
            }))
    }

    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(`object`: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showDeResult(`object`)

                }
            }))
    }

    /**
     * The url goes to getCancelCollectiontwo, and the reply is shown through showDeCommentsJson
     * rather than the showDeResult used for saving.
     */
    override fun getCancelCollection(url: String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(`object`: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showDeCommentsJson(`object`)
                }
            }))
    }

    /**
     * A posted comment comes back as one CommentsContent, which is passed to
     * showDeCommentsContent; the comment list is not reloaded here.
     */
    override fun getSaveComments(arre: RequestBody) {
        addDisposable(mDataManager.getSaveComment(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<CommentsContent>(mView!!) {
                override fun onNext(`object`: CommentsContent?) {
                    mView?.hideLoading()
                    mView?.showDeCommentsContent(`object`)
                }
            }))
    }

    override fun getDataSetDe(uuid: String) {
        addDisposable(mDataManager.getDataDe(uuid).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<DataDeBean>(mView!!) {
                override fun onNext(`object`: DataDeBean?) {
                    mView?.hideLoading()
                    mView?.showDeDetail(`object`)

                }
            }))
    }

    /**
     * The request body is sent to Voters, and the String reply, null included, is delivered
     * through showDeError rather than a separate success callback.
     */
    override fun getVoters(arre: RequestBody) {
        addDisposable(mDataManager.Voters(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<String>(mView!!) {
                override fun onNext(`object`: String?) {
                    mView?.hideLoading()
                    mView?.showDeError(`object`)

                }
            }))
    }
}
