/*
 * Drives a topic-detail screen with comments, collections, votes and invitations. Each method
 * sends one request through DataManager, unwraps the result with handleResult, switches
 * schedulers, and forwards the success value to a CommentsView callback. Subscriptions are passed
 * to addDisposable so the RxPresenter base holds them. Every call needs an attached view, because
 * mView!! is read when subscribing. The callbacks use mView?, so a view that detached meanwhile
 * gets no result. The methods share no state besides dataManager and the view, and can be called
 * in any order.
 */
package app.presenter.scademic

import app.contract2.CommentsPresenter
import app.contract2.CommentsView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import com.org.kexun.model.bean.InvitePeopleBean
import okhttp3.RequestBody
import org.json.JSONObject

class InnovationTopicDetailPresenter constructor(dataManager: DataManager) : RxPresenter<CommentsView>(), CommentsPresenter {

    private val dataManager: DataManager
    init {
        this.dataManager = dataManager
    }

    override fun deleteComment(id: String) {
        // The result of a deletion is reported through showInviteJson, so the view must handle
        // delete results in that callback.
        addDisposable(dataManager.getDelComment(id).handleResult<JSONObject>().rxSchedulerChange().subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
            override fun onNext(`object`: JSONObject) {
                mView?.hideLoading()
                mView?.showInviteJson(`object`)
            }
        }))
    }
    override fun loadComments(map: java.util.HashMap<String, Any>) {
        // This is the only success path in this class that does not call hideLoading. A loading
        // indicator shown before this call stays up until something else hides it.
        addDisposable(dataManager.getCommentsList(map).handleResult<CommentsBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<CommentsBean>(mView!!) {
            override fun onNext(bean: CommentsBean) {
                mView?.showComments(bean)
            }
        }))
    }

    override fun getSaveCollection(arre: RequestBody) {
        // Saving a collection reports through showCommentResult, while showCommentError below
        // reports cancelling through showCommentsJson. The two outcomes therefore arrive at
        // different view callbacks.
        addDisposable(dataManager.getSaveCollection(arre).handleResult<JSONObject>().rxSchedulerChange().subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
            override fun onNext(`object`: JSONObject) {
                mView?.hideLoading()
                mView?.showCommentResult(`object`)
            }
        }))
    }
    override fun showCommentError(url: String) {
        // Sends getCancelCollectiontwo with the given url and reports the returned JSON through
        // showCommentsJson.
        addDisposable(dataManager.getCancelCollectiontwo(url).handleResult<JSONObject>().rxSchedulerChange().subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
            override fun onNext( `object`: JSONObject) {
                mView?.hideLoading()
                mView?.showCommentsJson(`object`)
            }
        }))
    }

    override fun addScholarToTopic(map: HashMap<String, Any>) {
        addDisposable(dataManager.getInnovationCommunityTopicAddScholar(map).handleResult<InnovationCommunityTopicAddScholarBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<InnovationCommunityTopicAddScholarBean>(mView!!) {
            override fun onNext(bean: InnovationCommunityTopicAddScholarBean) {
                mView?.hideLoading()
                mView?.showTopicAddScholar(bean)
            }
        }))
    }

    override fun saveComment(arre: RequestBody) {
        addDisposable(dataManager.getSaveComment(arre).handleResult<CommentsContent>().rxSchedulerChange().subscribeWith(object : RxSubscriber<CommentsContent>(mView!!) {
            override fun onNext(bean: CommentsContent) {
                mView?.hideLoading()
                mView?.showCommentsContent(bean)
            }
        }))
    }

    override fun loadTopicDetail(map: HashMap<String, Any>) {
        addDisposable(dataManager.getInnovationCommunityTopicDetail(map).handleResult<InnovationCommunityTopicDetailBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<InnovationCommunityTopicDetailBean>(mView!!) {
            override fun onNext(bean: InnovationCommunityTopicDetailBean) {
                mView?.hideLoading()
                mView?.showTopicDetail(bean)
            }
        }))
    }

    override fun loadVoters(arre: RequestBody) {
        // The String reply from Voters goes to showCommentError, so that view callback also
        // receives vote results.
        addDisposable(dataManager.Voters(arre).handleResult<String>().rxSchedulerChange().subscribeWith(object : RxSubscriber<String>(mView!!) {
            override fun onNext(bean: String) {
                mView?.hideLoading()
                mView?.showCommentError(bean)
            }
        }))
    }

    override fun loadInvitePeople(map: HashMap<String, Any>) {
        addDisposable(dataManager.getInvitePeople(map).handleResult<InvitePeopleBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<InvitePeopleBean>(mView!!) {
            override fun onNext(bean: InvitePeopleBean) {
                mView?.hideLoading()
                mView?.showInvitePeople(bean)
            }
        }))
    }

}
