/*
 * Presenter for a detail screen that turns each request from a DatabaseView into one DataManager
 * call and reports success back to the view. Every method builds the same chain: it passes the
 * DataManager call through rxSchedulerChange and handleResult, subscribes an RxSubscriber built
 * with the current view, and hands the subscription to addDisposable. The view must be attached
 * before any method is called, because view!! throws NullPointerException when it is null.
 */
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

/**
 * The injected DataManager is the only state held, so the five request methods need no particular
 * call order.
 */
class DataBaseResultDetailPresenter @Inject constructor(mDataManager: DataManager) : RxPresenter<DatabaseView>(), DatabasePresenter {
    private val dataManager: DataManager

    init {
        this.dataManager = mDataManager
    }

    override fun cancelCollect(map: HashMap<String, Any>) {
        addDisposable(dataManager.cancelCollect(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            // Only the success signal is passed on and the JSONObject is not read; view?. skips
            // the callback if the view is gone by the time the reply arrives.
            override fun onNext(jsonObject: JSONObject) {
                view?.cancelCollectSuccess()
            }
        }))
    }

    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        addDisposable(dataManager.cancelThumbsUp(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(json: JSONObject) {
                view?.cancelThumbsUpSuccess()
            }
        }))
    }

    /**
     * The caller's map is forwarded unchanged as the query for the detail list.
     */
    override fun getDataBaseResultDetailList(map: HashMap<String, Any>) {
        addDisposable(dataManager.getDataBaseResultDetailList(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<DataBaseDetailBean>(view!!) {
            override fun onNext(bean: DataBaseDetailBean) {
                // Unlike the collect and thumbs-up callbacks, this one hands the parsed bean
                // itself to the view.
                view?.getDataBaseResultDetailListSuccess(bean)
            }
        }))
    }

    override fun saveCollect(map: HashMap<String, Any>) {
        addDisposable(dataManager.saveCollect(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(json: JSONObject) {
                view?.saveCollectSuccess()
            }
        }))

    }

    override fun saveThumbsUp(map: HashMap<String, Any>) {
        addDisposable(dataManager.saveThumbsUp(map)
                .rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
            override fun onNext(json: JSONObject) {
                view?.saveThumbsUpSuccess()
            }
        }))
    }

}
