/*
 * Loads one academic team's detail, keyed by scholar and team ids, from DataManager and hands it
 * to the attached AcademicTeamDetailView after passing the stream through rxSchedulerChange and
 * handleResult.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.AcademicTeamDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AcademicTeamDetailBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class AcademicTeamDetailPresenter(val mDataManager: DataManager) : RxPresenter<AcademicTeamDetailView>(), app.mvp.usercenter.AcademicTeamDetailPresenter {

    override fun getAcademicTeamDetail(scholar_id: String, team_id: String) {

        addDisposable(
                mDataManager.getAcademicTeamDetail(scholar_id, team_id)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<AcademicTeamDetailBean?>(mView!!) {
                            override fun onNext(t: AcademicTeamDetailBean?) {
                                mView?.hideLoading()
                                mView?.showAcademicTeamDetail(t)
                            }
                        })
        )
    }
}
