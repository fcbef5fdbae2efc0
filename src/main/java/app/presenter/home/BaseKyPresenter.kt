/*
 * Fetches a HomeKyMoreBean from DataManager.getKyMoreData using the caller's string map, then
 * hands it to the attached HomeKyMoreView after hiding its loading state.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.HomeKyMorePresenter
import app.contract.HomeKyMoreView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.HomeKyMoreBean
import javax.inject.Inject

class BaseKyPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<HomeKyMoreView>(), HomeKyMorePresenter {

    /**
     * A view must be attached before this call, because view!! throws NullPointerException on null
     * when the subscriber is built.
     */
    override fun getKyxzData(map: HashMap<String, String>) {
        addDisposable(mDataManager.getKyMoreData(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<HomeKyMoreBean>(view!!) {
                    // Uses view?. because the view may be detached by the time data arrives, and
                    // then both calls are skipped.
                    override fun onNext(data: HomeKyMoreBean) {
                        view?.hideLoading()
                        view?.showHomeKyMore(data)

                    }
                }))
    }

}
