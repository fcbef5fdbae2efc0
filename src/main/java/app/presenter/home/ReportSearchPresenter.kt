/*
 * Requests a report list via DataManager.getReportList with the supplied body and shows each
 * ReportBean on the attached ReportView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ReportPresenter
import app.contract.ReportView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ReportBean
import okhttp3.RequestBody

class ReportSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ReportView>(), ReportPresenter {

    override fun getReportList(arre: RequestBody) {
        val disposable = mDataManager.getReportList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ReportBean>(view!!) {
                override fun onNext(t: ReportBean) {
                    view?.hideLoading()
                    view?.showReport(t)
                }
            })
        addDisposable(disposable)
    }
}
