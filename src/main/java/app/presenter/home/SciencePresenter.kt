/*
 * Loads the science list for a ScienceListView. The query map goes to getHomeScienceList, the
 * stream passes through rxSchedulerChange and handleResult, and the emitted ScienceListBean is
 * shown after the loading indicator is hidden. The subscription is registered with addDisposable.
 * A view must be attached when the call is made, because view!! is read at that point.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.ScienceListPresenter
import app.contract.ScienceListView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ScienceListBean

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange

import java.util.HashMap

import javax.inject.Inject

class SciencePresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<ScienceListView>(), ScienceListPresenter{
    override fun getScienceListList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getHomeScienceList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ScienceListBean>(view!!) {
                    override fun onNext(t: ScienceListBean) {
                        view?.hideLoading()
                        view?.showScienceList(t)
                    }
                }))
    }
}
