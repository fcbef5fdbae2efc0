/*
 * Looks up scholars through DataManager.getScholarList with the request body and hands each
 * ScholarBean result to the attached ScholarView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.FeedStatePresenter
import app.contract.ScholarView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ScholarBean
import okhttp3.RequestBody

class ScholarSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ScholarView>(), FeedStatePresenter {

    override fun getScholarList(arre: RequestBody) {
        val disposable = mDataManager.getScholarList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ScholarBean>(view!!) {
                override fun onNext(t: ScholarBean) {
                    view?.hideLoading()
                    view?.showScholar(t)
                }
            })
        addDisposable(disposable)
    }
}
