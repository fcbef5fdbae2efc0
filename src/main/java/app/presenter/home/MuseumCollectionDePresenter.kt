/*
 * Drives a museum collection detail screen. It fetches the collection detail and a MuseumZyBean,
 * sends save and cancel requests for collecting and for thumbs-up, and passes each outcome to the
 * MuseumView. Every method subscribes to a DataManager call through rxSchedulerChange and
 * handleResult and hands the subscription straight to addDisposable. Only the two collect requests
 * call showLoading before sending. The two fetches call only hideLoading on success, and the
 * thumbs-up requests never touch the loading indicator.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.MuseumPresenter
import app.contract.MuseumView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MuseumCollectionBean
import com.org.kexun.model.bean.MuseumZyBean
import org.json.JSONObject

class MuseumCollectionDePresenter constructor(val mDataManager: DataManager) :
    RxPresenter<MuseumView>(), MuseumPresenter {
    /**
     * The JSONObject reply is not read. Only the fact that the request succeeded reaches the view,
     * through onThumbsUpCancelled.
     */
    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        addDisposable(mDataManager.cancelThumbsUp(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.onThumbsUpCancelled()
                    }
                }
            )
        )
    }

    /**
     * showLoading runs before the request and hideLoading in onNext. The raw JSONObject reply is
     * then passed to showDetailJson for the view to interpret.
     */
    override fun getCancelCollection(map: HashMap<String, Any>) {
        view?.showLoading()
        addDisposable(mDataManager.cancelCollect(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showDetailJson(t)
                    }
                }
            )
        )
    }

    /**
     * hideLoading is called on success with no matching showLoading here, so any indicator has to
     * be shown by the caller.
     */
    override fun getMuseumCollectionDe(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getMuseumCollectDeList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<MuseumCollectionBean>(view!!) {
                    override fun onNext(t: MuseumCollectionBean) {
                        view?.hideLoading()
                        view?.showCollection(t)
                    }
                }
            )
        )
    }

    override fun getMuseumZy(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getMuseumZyList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<MuseumZyBean>(view!!) {
                    override fun onNext(t: MuseumZyBean) {
                        view?.hideLoading()
                        view?.showZy(t)
                    }
                }
            )
        )
    }

    /**
     * Sends saveCollect, the counterpart of the cancelCollect request in getCancelCollection, with
     * the same showLoading and hideLoading pair around it. The reply goes to showListJson rather
     * than showDetailJson.
     */
    override fun getMyCollection(map: HashMap<String, Any>) {
        view?.showLoading()
        addDisposable(mDataManager.saveCollect(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showListJson(t)
                    }
                }
            )
        )
    }

    /**
     * Mirrors cancelThumbsUp: the reply body is not read, and only onThumbsUpSaved is called on
     * success.
     */
    override fun saveThumbsUp(map: HashMap<String, Any>) {
        addDisposable(mDataManager.saveThumbsUp(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.onThumbsUpSaved()
                    }
                }
            )
        )
    }
}
