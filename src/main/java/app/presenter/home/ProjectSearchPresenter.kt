/*
 * Fetches a project list through DataManager.getProjectList for the given request body and
 * delivers each ProjectBean to the attached ProjectDetailView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ProjectDetailPresenter
import app.contract.ProjectDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ProjectBean
import okhttp3.RequestBody

class ProjectSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ProjectDetailView>(), ProjectDetailPresenter {

    override fun getProjectList(arre: RequestBody) {
        val disposable = mDataManager.getProjectList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ProjectBean>(view!!) {
                override fun onNext(t: ProjectBean) {
                    view?.hideLoading()
                    view?.showProject(t)
                }
            })
        addDisposable(disposable)
    }
}
