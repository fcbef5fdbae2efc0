package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.ResearchReportContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResearchReportBean
import javax.inject.Inject

class ReaearchReportPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<ResearchReportContract.View>(), ResearchReportContract.Presenter {

    override fun getResearchReportListList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getResearchReportList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ResearchReportBean>(getView()!!) {
                    override fun onNext(data: ResearchReportBean) {
                        getView()?.hideLoading()
                        getView()?.showResearchReport(data)
                    }
                }))
    }
}
