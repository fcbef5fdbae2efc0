/*
 * Backs the question detail view. It loads a question list and sends collect, cancel-collect and
 * vote requests. Each goes through DataManager, then rxSchedulerChange and handleResult, into an
 * RxSubscriber built on the attached view. On success the loading indicator is hidden, and the
 * result goes to a different QuestionDetailView method for each call, so the view gets each reply
 * on its own method. Calling any method with no view attached throws at view!!.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.QuestionDetailPresenter
import app.contract2.QuestionDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 搜索 问题列表
 */
class InnovationCommunitySearchPresenter(
        val mDataManager: DataManager
) : RxPresenter<QuestionDetailView>(), QuestionDetailPresenter {

    /*问题列表*/
    override fun getInnovationCommunityQuestionList(map: HashMap<String, Any>) {
        val rxSubscriber = mDataManager.getInnovationCommunityQuestionList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityQuestionBean>(view!!){
                    override fun onNext(data: InnovationCommunityQuestionBean) {
                        view?.hideLoading()
                        view?.showQuestionDetail(data)
                    }
                })
        // Every method in this class registers its subscription this way right after building it.
        addDisposable(rxSubscriber)
    }

    /*取消收藏*/
    override fun getCancelCollection(url: String) {
        // The url is passed unchanged to getCancelCollectiontwo. The JSONObject reply goes to
        // showQuestionDetailJson, while saving a collection reports through
        // showQuestionDetailResult.
        val rxSubscriber = mDataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!){
                    override fun onNext(data: JSONObject) {
                        view?.hideLoading()
                        view?.showQuestionDetailJson(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*收藏*/
    override fun getSaveCollection(arre: RequestBody) {
        val rxSubscriber = mDataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!){
                    override fun onNext(data: JSONObject) {
                        view?.hideLoading()
                        view?.showQuestionDetailResult(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*提交选项*/
    override fun getVoters(arre: RequestBody) {
        // arre is forwarded as a request body that is already built. The String reply of a
        // successful vote is delivered through showQuestionDetailError.
        val rxSubscriber = mDataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!){
                    override fun onNext(data: String) {
                        view?.hideLoading()
                        view?.showQuestionDetailError(data)
                    }
                })
        addDisposable(rxSubscriber)
    }
}
