/*
 * Fetches a ResearchReportBean for the given query map from DataManager and shows it on the
 * attached ResearchReportView. The subscription is registered through addDisposable.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ResearchReportPresenter
import app.contract.ResearchReportView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResearchReportBean
import javax.inject.Inject

class ReaearchReportPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<ResearchReportView>(), ResearchReportPresenter {

    /**
     * The view must be set before calling, because view!! throws if it is null. On each emission
     * the loading state is hidden first, then the report is shown.
     */
    override fun getResearchReportListList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getResearchReportList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ResearchReportBean>(view!!) {
                    override fun onNext(data: ResearchReportBean) {
                        view?.hideLoading()
                        view?.showResearchReport(data)
                    }
                }))
    }
}
