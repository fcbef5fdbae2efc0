package app.presenter.home

import app.contract.PatentPresenter
import app.contract.PatentView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ArticleDeRelationBean
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.PatentContent
import okhttp3.RequestBody
import org.json.JSONObject

class PatentDePresenter(private val mDataManager: DataManager) : RxPresenter<PatentView>(), PatentPresenter {

    override fun getPatentDe(id: String, map: HashMap<String, Any>) {
        val c = mDataManager.getPatentDe(id,map).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<PatentContent>(this.view!!){
                    override fun onNext(t: PatentContent) {
                        view?.hideLoading()
                        view?.showPatent(t)
                    }
                })
        addDisposable(c)
    }

    override  fun getVoters(arre: RequestBody) {
        val c = mDataManager.Voters(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<String>(this.view!!){
                    override fun onNext(t: String) {
                        view?.hideLoading()
                        view?.showError(t)
                    }
                })
        addDisposable(c)
    }

    override fun getDetailsInfo(type: String, id: String) {
        val c = mDataManager.DetailsInfo(type,id).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<DetailsInfoBean>(this.view!!){
                    override fun onNext(t: DetailsInfoBean) {
                        view?.hideLoading()
                        view?.showDetails(t)
                    }
                })
        addDisposable(c)
    }

    override fun getRelationsList(type: String, id: String, map: HashMap<String, Any>) {
        val c = mDataManager.RelationsList(type,id,map).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<List<ArticleDeRelationBean>>(this.view!!){
                    override fun onNext(t: List<ArticleDeRelationBean>) {
                        view?.hideLoading()
                        view?.showRelatedArticles(t)
                    }
                })
        addDisposable(c)
    }

    override fun getSaveCollection(arre: RequestBody) {
        val c = mDataManager.getSaveCollection(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<JSONObject>(this.view!!){
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showErrorJson(t)
                    }
                })
        addDisposable(c)
    }

    override fun getCancelCollection(url: String) {
        val c = mDataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<JSONObject>(this.view!!){
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showJson(t)
                    }
                })
        addDisposable(c)
    }

    override fun getSaveComments(arre: RequestBody) {
        val c = mDataManager.getSaveComment(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<CommentsContent>(this.view!!){
                    override fun onNext(t: CommentsContent) {
                        view?.hideLoading()
                        view?.showCommentsContent(t)
                    }
                })
        addDisposable(c)
    }

    override fun getCommentsList(map: HashMap<String, Any>) {
        val c = mDataManager.getCommentsList(map).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<CommentsBean>(this.view!!){
                    override fun onNext(t: CommentsBean) {
                        view?.hideLoading()
                        view?.showComments(t)
                    }
                })
        addDisposable(c)
    }

    override fun deleteComment(id: String) {
        val c = mDataManager.getDelComment(id).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<JSONObject>(this.view!!){
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showExtraJson(t)
                    }
                })
        addDisposable(c)
    }
}
