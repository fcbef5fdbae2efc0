package app.presenter.home

import app.contract.DatabasePresenter
import app.contract.DatabaseView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataBaseDetailBean
import javax.inject.Inject
import org.json.JSONObject

class DataBaseResultDetailPresenter @Inject constructor(mDataManager: DataManager) : RxPresenter<DatabaseView>(), DatabasePresenter {
    private val dataManager: DataManager

    init {
        this.dataManager = mDataManager
    }

    override fun cancelCollect(map: HashMap<String, Any>) {
        addSubscribe(dataManager.cancelCollect(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(jsonObject: JSONObject) {
                getView()?.showEmpty()
            }
        }))
    }

    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        addSubscribe(dataManager.cancelThumbsUp(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(json: JSONObject) {
                getView()?.hideLoading()
            }
        }))
    }

    override fun getDataBaseResultDetailList(map: HashMap<String, Any>) {
        addSubscribe(dataManager.getDataBaseResultDetailList(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<DataBaseDetailBean>(getView()!!) {
            override fun onNext(bean: DataBaseDetailBean) {
                getView()?.showDatabaseDetail(bean)
            }
        }))
    }

    override fun saveCollect(map: HashMap<String, Any>) {
        addSubscribe(dataManager.saveCollect(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(json: JSONObject) {
                getView()?.showRetry()
            }
        }))

    }

    override fun saveThumbsUp(map: HashMap<String, Any>) {
        addSubscribe(dataManager.saveThumbsUp(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(getView()!!) {
            override fun onNext(json: JSONObject) {
                getView()?.showLoading()
            }
        }))
    }

}
