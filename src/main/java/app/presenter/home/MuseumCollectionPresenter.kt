/*
 * Drives a collection screen: it loads result and collection lists from URLs and sends save or
 * cancel requests for collects and thumbs-up. Each request is a DataManager stream run through
 * rxSchedulerChange and handleResult. Every subscriber is an RxSubscriber bound to the view
 * present at call time, and every subscription is handed to addDisposable. On success each handler
 * calls one view method and then hideLoading, and the four write calls ignore the returned
 * JSONObject.
 */
package app.presenter.home

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract.FeedDetailPresenter
import app.contract.MuseumCollectionView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataBaseResultBean
import com.org.kexun.model.bean.MuseumCollectionResponse
import javax.inject.Inject
import org.json.JSONObject

/**
 * Description ：收藏
 */
class MuseumCollectionPresenter @Inject constructor(val  mDataManager: DataManager) :
    RxPresenter<MuseumCollectionView>(), FeedDetailPresenter{
    /**
     * The url is passed through as given, and the DataBaseResultBean, which may be null, goes
     * straight to showDataBaseResult.
     */
    override fun getDataBaseResultList(url: String) {
        mDataManager.getDataBaseResultList(url)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<DataBaseResultBean>(view!!) {
                override fun onNext(collectBean: DataBaseResultBean?) {
                    view?.showDataBaseResult(collectBean)
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }
    /**
     * A successful cancellation switches the view to its empty state, and the map is forwarded
     * unchanged to DataManager.
     */
    override fun cancelCollect(map: HashMap<String, Any>) {
        mDataManager.cancelCollect(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(str: JSONObject?) {
                    view?.showEmpty()
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }
    /**
     * Same flow as getDataBaseResultList, but yields a MuseumCollectionResponse for
     * showCollectionResponse.
     */
    override fun getMuseumCollectionList(url: String) {
        mDataManager.getMuseumCollectList(url)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<MuseumCollectionResponse>(view!!) {
                override fun onNext(collectBean: MuseumCollectionResponse?) {
                    view?.showCollectionResponse(collectBean)
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }
    /**
     * Unlike cancelCollect, success here is reported through showThumbsUpCancelled rather than the
     * empty state.
     */
    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        mDataManager.cancelThumbsUp(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(str: JSONObject?) {
                    view?.showThumbsUpCancelled()
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }
    /**
     * The response body is not read, and only its arrival triggers the view update.
     */
    override fun saveCollect(map: HashMap<String, Any>) {
        mDataManager.saveCollect(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(str: JSONObject?) {
                    view?.showRetry()
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }
    override fun saveThumbsUp(map: HashMap<String, Any>) {
        mDataManager.saveThumbsUp(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(str: JSONObject?) {
                    view?.showLoading()
                    view?.hideLoading()
                }
            }).run {
                addDisposable(this)
            }
    }

}
