/*
 * Fetches a software list for an id and a RequestBody through DataManager.getKycgSoftwaresList,
 * then hides loading and passes the SoftwareBean to SoftwareView.showSoftware; the subscription
 * goes to addDisposable.
 */
package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.SoftwareBean
import app.mvp.usercenter.SoftwareView
import app.mvp.usercenter.SoftwarePresenter
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * 软件搜索
 */
class SoftwareSearchPresenter @Inject
constructor(mDataManager: DataManager) : SoftwarePresenter, RxPresenter<SoftwareView>() {
    private val mDataManager: DataManager = mDataManager
    override fun getKycgSoftwareList(id: String, arre: RequestBody) {
        // This method never calls showLoading itself; hideLoading in onNext acts on whatever
        // indicator the view is showing, and mView!! requires an attached view at call time.
        val subscription = mDataManager.getKycgSoftwaresList(id, arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<SoftwareBean>(mView!!) {
                    override fun onNext(softwareBean: SoftwareBean) {
                        mView?.hideLoading()
                        mView?.showSoftware(softwareBean)
                    }
                })
        addDisposable(subscription)
    }

}
