/*
 * Requests a scholar's academic team list from DataManager, with map passed through as extra
 * request values, and shows the result on the attached AcademicTeamView.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.AcademicTeamView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AcademicTeamBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class AcademicTeamPresenter(val mDataManager: DataManager) : RxPresenter<AcademicTeamView>(), app.mvp.usercenter.AcademicTeamPresenter {

    override fun getAcademicTeam(scholar_id: String,map: HashMap<String, Any>) {

        addDisposable(
                mDataManager.getAcademicTeam(scholar_id,map)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object: RxSubscriber<AcademicTeamBean?>(mView!!){
                            // Loading is hidden before the list is shown, and a null result is
                            // still passed to showAcademicTeam unchanged.
                            override fun onNext(t: AcademicTeamBean?) {
                                mView?.hideLoading()
                                mView?.showAcademicTeam(t)
                            }

                        })
        )
    }
}
