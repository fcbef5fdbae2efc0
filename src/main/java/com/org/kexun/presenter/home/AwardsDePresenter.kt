/*
 * Drives an awards detail screen by sending each request to DataManager and passing the reply to
 * the attached view. Every method follows the same path: call DataManager, apply rxSchedulerChange
 * and handleResult, then subscribe an RxSubscriber whose onNext hides the loading state and passes
 * the result to one view callback. Each subscription is handed to addDisposable from RxPresenter.
 * A view must be attached before any method is called, because each subscriber is built with
 * mView!!, which throws when mView is null.
 */
package com.org.kexun.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.AwardsView
import app.contract.AwardsPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AwardsContent
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Holds no fields of its own beyond mDataManager, so methods may be called in any order and share
 * no results.
 */
class AwardsDePresenter(val mDataManager: DataManager) : RxPresenter<AwardsView>(),AwardsPresenter {

    /**
     * Deletion reports through showExtraJson, while the two collection requests that also yield a
     * JSONObject use showErrorJson and showJson, so each answer reaches a different callback.
     */
    override fun deleteComment(id: String) {
        addDisposable(mDataManager.getDelComment(id)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                // Only onNext is overridden, so errors and completion fall to RxSubscriber's own
                // handling; mView?. skips both calls if the view was cleared before the reply
                // arrived.
                override fun onNext(t: JSONObject?) {
                    mView?.hideLoading()
                    mView?.showExtraJson(t)
                }
            }))
    }

    /**
     * id and map are passed to DataManager unchanged; the award content goes to showAwards.
     */
    override fun getAwardsDe(id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getAwardsDe(id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<AwardsContent>(mView!!) {
                override fun onNext(t: AwardsContent?) {
                    mView?.hideLoading()
                    mView?.showAwards(t)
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
     * A save reply goes to showErrorJson and a cancel reply to showJson; a view relying on these
     * callbacks must keep this pairing.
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

    override fun getSaveComments(arre: RequestBody) {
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
     * Voters emits a String, which reaches the view through showError; a null t is passed on as
     * is.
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
