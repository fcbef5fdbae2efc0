/*
 * Connects a QuestionView to DataManager requests for innovation community questions, collections,
 * group exit and voting. Every method follows one pattern: a DataManager call goes through
 * rxSchedulerChange and handleResult, is subscribed with an RxSubscriber built from the current
 * view, and the result goes to addDisposable. Each onNext first hides loading, then passes the
 * item to the matching QuestionView method. The view must be attached when a method is called, or
 * the call throws before anything is subscribed.
 */
package app.presenter.scademic

import app.contract2.QuestionPresenter
import app.contract2.QuestionView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import okhttp3.RequestBody
import org.json.JSONObject

class InnovationCommunityTopicListPresenter(val mDataManager: DataManager) : RxPresenter<QuestionView>(),
    QuestionPresenter {
    override fun getCancelCollection(url: String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<JSONObject>(view ?: throw NullPointerException())
            {
                override fun onNext(t: JSONObject) {

                    view?.hideLoading()
                   // Reached only through view?., so a view detached before the item arrives
                   // receives neither hideLoading nor this call.
                   view?.showQuestionJson(t)

                }

            }))

    }

    override fun getInnovationCommunityQuestionList(map: HashMap<String, @JvmSuppressWildcards Any>) {
        addDisposable(mDataManager.getInnovationCommunityQuestionList(map).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<InnovationCommunityQuestionBean>(
                view ?: throw NullPointerException()
            ) {
                override fun onNext(t: InnovationCommunityQuestionBean) {

                    view?.hideLoading()
                    view?.showQuestion(t)

                }

            }))

    }

    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<JSONObject>(view ?: throw NullPointerException())
            {
                override fun onNext(t: JSONObject) {

                    view?.hideLoading()
                    view?.showQuestionResult(t)

                }

            }))

    }


    /**
     * Uses the same map type as the question list request, and the String that
     * setInnovationCommunityGroupExit emits is passed on as a message.
     */
    override fun setInnovationCommunityGroupExit(map: HashMap<String, @JvmSuppressWildcards Any>) {
        addDisposable(mDataManager.setInnovationCommunityGroupExit(map).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<String>(view ?: throw NullPointerException())
            {
                override fun onNext(t: String) {

                    view?.hideLoading()
                    view?.showQuestionMessage(t)

                }

            }))

    }

    override fun getVoters(arre: RequestBody) {
        addDisposable(mDataManager.Voters(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<String>(view ?: throw NullPointerException())
            {
                override fun onNext(t: String) {

                      view?.hideLoading()
                    // The String from Voters goes to showQuestionError after loading is hidden.
                    view?.showQuestionError(t)

                }

            }))

    }


}
