/*
 * Presenter that fills SqZtView from three DataManager calls that take no arguments, each using
 * the same handleResult, rxSchedulerChange and addDisposable chain. The loads share no state
 * beyond the view, and each one calls hideLoading before its own show method.
 */
package app.presenter.scademic

import app.contract2.SqZtPresenter
import app.contract2.SqZtView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.SqZtBean

class ScholarFilterPresenter constructor(private val dataManager: DataManager)
    : RxPresenter<SqZtView>(), SqZtPresenter
{
    override fun loadYearData() {
        addDisposable(dataManager.getSqYear()
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<List<String>>(view!!) {
                // Year values come in as plain strings and go to showSqZtTags, the same
                // List<String> shape that loadGjcData sends to showSqZtNames.
                override fun onNext(t: List<String>) {
                    view?.hideLoading()
                    view?.showSqZtTags(t)
                }
            }))
    }

    override fun loadZtData() {
        addDisposable(dataManager.getSqZt()
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<List<SqZtBean>>(view!!) {
                // Every load hides loading on its own result, so when several loads run at once,
                // the first one to finish hides the indicator while the others may still be
                // pending.
                override fun onNext(t: List<SqZtBean>) {
                    view?.hideLoading()
                    view?.showSqZtList(t)
                }
            }))
    }

    override fun loadGjcData() {
        addDisposable(dataManager.getDataGjc()
            .handleResult()
            .rxSchedulerChange()
            .subscribeWith(object : RxSubscriber<List<String>>(view!!) {
                override fun onNext(t: List<String>) {
                    view?.hideLoading()
                    view?.showSqZtNames(t)
                }
            }))
    }
}
