package app.presenter.mine

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.mine.AcademicTeamContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AcademicTeamBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class AcademicTeamPresenter(val mDataManager: DataManager) : RxPresenter<AcademicTeamContract.View>(), AcademicTeamContract.Presenter {

    override fun getAcademicTeam(scholar_id: String,map: HashMap<String, Any>) {

        addSubscription(
                mDataManager.getAcademicTeam(scholar_id,map)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object: RxSubscriber<AcademicTeamBean?>(mView!!){
                            override fun onNext(t: AcademicTeamBean?) {
                                mView?.hideLoading()
                                mView?.showAcademicTeam(t)
                            }

                        })
        )
    }
}
