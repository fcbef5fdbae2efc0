package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.InstitutionDetailTeamContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailTeamBean
import javax.inject.Inject

class InstitutionDetailTeamPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<InstitutionDetailTeamContract.View>(), InstitutionDetailTeamContract.Presenter {

    override fun getInstitutionDetailTeam(type: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDetailTeam(type, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionDetailTeamBean>(getView()!!) {
                    override fun onNext(data: InstitutionDetailTeamBean) {
                        getView()?.hideLoading()
                        getView()?.showTeamDetail(data)
                    }
                }))
    }

    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDe(id, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionContent>(getView()!!) {
                    override fun onNext(data: InstitutionContent) {
                        getView()?.hideLoading()
                        getView()?.showInstitutionContent(data)
                    }
                }))
    }
}
