/*
 * Drives a project detail screen by sending each request to DataManager and passing the reply to
 * the attached view. Every method calls DataManager, applies rxSchedulerChange and handleResult,
 * and subscribes an RxSubscriber whose onNext first hides the loading state and then calls exactly
 * one view callback with the possibly null result. Each subscription goes to addDisposable from
 * RxPresenter. Methods share no state, so they may run in any order, but a view must be attached
 * first, because mView!! throws when mView is null.
 */
package com.org.kexun.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ProjectView
import app.contract.ProjectPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.ProjectContent
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * mDataManager is the only collaborator; the presenter stores no results between calls.
 */
class ProjectDePresenter(val mDataManager: DataManager) : RxPresenter<ProjectView>(), ProjectPresenter {
    /**
     * The delete reply goes to showExtraJson, kept apart from the showErrorJson and showJson
     * callbacks used by the collection requests, which also yield a JSONObject.
     */
    override fun deleteComment(id: String) {
        addDisposable(mDataManager.getDelComment(id)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                // Errors and completion are left to RxSubscriber, since only onNext is overridden;
                // mView?. drops the result if the view is gone.
                override fun onNext(t: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showExtraJson(t)
                }
            }))
    }

    /**
     * type and id are passed to DetailsInfo in that order, and the result goes to showDetails, not
     * to the showProjectContent callback used by getProjectDe.
     */
    override fun getDetailsInfo(type: String, id: String) {
        addDisposable(mDataManager.DetailsInfo(type, id)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<DetailsInfoBean>(mView!!) {
                override fun onNext(t: DetailsInfoBean?) {
                    mView?.hideLoading()
                    mView?.showDetails(t)
                }

            })
        )
    }

    /**
     * id and map are passed through unchanged; ProjectContent reaches the view through
     * showProjectContent.
     */
    override fun getProjectDe(id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getProjectDe(id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<ProjectContent>(mView!!) {
                override fun onNext(t: ProjectContent?) {
                    mView?.hideLoading()
                    mView?.showProjectContent(t)
                }

            })
        )
    }

    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getCommentsList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<CommentsBean>(mView!!) {
                override fun onNext(t: CommentsBean?) {
                    mView?.hideLoading()
                    mView?.showComments(t)
                }

            })
        )
    }

    /**
     * A save reply is delivered through showErrorJson, whatever the JSONObject contains.
     */
    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(t: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showErrorJson(t)
                }

            })
        )
    }

    /**
     * url is passed to getCancelCollectiontwo unchanged, and the reply is delivered through
     * showJson.
     */
    override fun getCancelCollection(url:String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(t: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showJson(t)
                }

            })
        )
    }

    /**
     * The saved comment comes back as CommentsContent and goes to showCommentsContent.
     */
    override fun getSaveComments(arre:RequestBody) {
        addDisposable(mDataManager.getSaveComment(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<CommentsContent>(mView!!) {
                override fun onNext(t: CommentsContent?) {
                    mView?.hideLoading()
                    mView?.showCommentsContent(t)
                }

            })
        )
    }

    /**
     * Voters emits a String, which is shown through showError, with null passed on unchanged.
     */
    override fun getVoters(arre: RequestBody) {
        addDisposable(mDataManager.Voters(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<String>(mView!!) {
                override fun onNext(t: String?) {
                    mView?.hideLoading()
                    mView?.showError(t)
                }
            })
        )
    }
}
