/*
 * Requests the project list for one id through DataManager and hands the unwrapped ProjectBean to
 * the attached ProjectView.
 */
package app.presenter.mine

import app.mvp.usercenter.ProjectPresenter
import app.mvp.usercenter.ProjectView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ProjectBean
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * 学者科研活动（项目）
 */
class ScientificPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<ProjectView>(), ProjectPresenter {

    override fun getKycgProjectList(id: String, arre: RequestBody) {
        // The subscription is registered with addDisposable so the presenter can dispose it.
        // mView!! throws if no view is attached when the call starts, while onNext skips the view
        // if it has since become null.
        addDisposable(mDataManager.getKycgProjectList(id, arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ProjectBean>(mView!!) {
                    override fun onNext(t: ProjectBean) {
                        mView?.showProject(t)
                    }
                }))
    }
}
