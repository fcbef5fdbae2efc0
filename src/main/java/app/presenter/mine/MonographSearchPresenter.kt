/*
 * Fetches a monograph list for an id, with the filter sent as a request body, and shows it on the
 * attached MonographView.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.MonographView
import app.mvp.usercenter.MonographPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MonographBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody

class MonographSearchPresenter(val mDataManager: DataManager) :
        RxPresenter<MonographView>(), MonographPresenter {

    override fun getKycgMonographsList(id: String, arre: RequestBody) {
        addDisposable(
                mDataManager.getKycgMonographsList(id, arre)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object: RxSubscriber<MonographBean>(mView!!){
                            override fun onNext(t: MonographBean?) {
                                mView?.hideLoading()
                                mView?.showMonograph(t)
                            }

                        })
        )
    }
}
