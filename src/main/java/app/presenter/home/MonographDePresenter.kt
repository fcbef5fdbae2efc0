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

class MonographDePresenter @Inject constructor(mDataManager: DataManager) : RxPresenter<MonographView>(), MonographPresenter {
    private val dataManager: DataManager

    init {
        this.dataManager = mDataManager
    }


    override fun deleteComment(id: String) {
        addSubscribe(dataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(result: JSONObject) {
                getView()?.showContent()
                getView()?.showExtraJson(result)
            }
        }))
    }

    override fun getDetailsInfo(type: String, id: String) {
        addSubscribe(dataManager.DetailsInfo(type, id)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<DetailsInfoBean>(getView()!!) {
            override fun onNext(bean: DetailsInfoBean) {
                getView()?.showContent()
                getView()?.showDetails(bean)
            }
        }))
    }

    override fun getXgNewList(type: String, id: String, map: HashMap<String, Any>) {
        addSubscribe(dataManager.XgNewsList(type, id, map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<List<XgNewsBean>>(getView()!!) {
            override fun onNext(bean: List<XgNewsBean>) {
                getView()?.showContent()
                getView()?.showNews(bean)
            }
        }))

    }

    override fun getMonographDe(id: String, map: HashMap<String, Any>) {
        addSubscribe(dataManager.getMonographDe(id, map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<MonographContent>(getView()!!) {
            override fun onNext(result: MonographContent) {
                getView()?.showContent()
                getView()?.showMonograph(result)
            }
        }))
    }

    override fun getCommentsList(map: HashMap<String, Any>) {
        addSubscribe(dataManager.getCommentsList(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<CommentsBean>(getView()!!) {
            override fun onNext(bean: CommentsBean) {
                getView()?.showContent()
                getView()?.showComments(bean)
            }
        }))
    }

    override fun getSaveCollection(arre: RequestBody) {
        addSubscribe(dataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(result: JSONObject) {
                getView()?.showContent()
                getView()?.showErrorJson(result)
            }
        }))
    }

    override fun getCancelCollection(url: String) {
        addSubscribe(dataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(result: JSONObject) {
                getView()?.showContent()
                getView()?.showJson(result)
            }
        }))
    }

    override fun getSaveComments(arre: RequestBody) {
        addSubscribe(dataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<CommentsContent>(getView()!!) {
            override fun onNext(result: CommentsContent) {
                getView()?.showContent()
                getView()?.showCommentsContent(result)
            }
        }))
    }

    override fun getVoters(arre: RequestBody) {
        addSubscribe(dataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<String>(getView()!!) {
            override fun onNext(result: String) {
                getView()?.showContent()
                getView()?.showError(result)
            }
        }))
    }

}
