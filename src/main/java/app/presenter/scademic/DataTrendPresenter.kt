/*
 * Presenter for DataTjView, built on the same chain as the other presenters. Each method passes
 * its string map to one DataManager call, then through handleResult and rxSchedulerChange, and
 * registers the subscription with addDisposable. Every onNext hides loading and hands the result
 * to a single view method. view!! requires an attached view at call time.
 */
package app.presenter.scademic

import app.contract2.DataTjPresenter
import app.contract2.DataTjView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTjBean

class DataTrendPresenter constructor(private val dataManager: DataManager)
    : RxPresenter<DataTjView>(), DataTjPresenter {

    override fun loadHotPicData(map: HashMap<String, String>) {
        addDisposable(dataManager.getHotPicData(map)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<List<DataTjBean>>(view!!) {
                // The whole list comes in one onNext call, and an empty list is still passed to
                // showDataTjList.
                override fun onNext(t: List<DataTjBean>) {
                    view?.hideLoading()
                    view?.showDataTjList(t)
                }
            }))
    }

    override fun loadMyFlData(map: HashMap<String, String>) {
        addDisposable(dataManager.getMyFlData(map)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<DataShareZtBean>(view!!) {
                override fun onNext(t: DataShareZtBean) {
                    view?.hideLoading()
                    view?.showDataShareZt(t)
                }
            }))
    }

    override fun loadDyZtData(arres: HashMap<String, String>) {
        addDisposable(dataManager.getDyZtData(arres)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<String>(view!!) {
                // Both String-returning calls hand their text to the view, but this one uses
                // showTjMessage and deleteZtData uses showTjError. The view can tell the two
                // answers apart only by which method is called.
                override fun onNext(t: String) {
                    view?.hideLoading()
                    view?.showTjMessage(t)
                }
            }))
    }

    override fun deleteZtData(map: HashMap<String, String>) {
        addDisposable(dataManager.getDelZtData(map)
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<String>(view!!) {
                override fun onNext(t: String) {
                    view?.hideLoading()
                    view?.showTjError(t)
                }
            }))
    }
}
