/*
 * Loads AllZtBean data for the given filter map and shows it on an AllZtView. getAllZtData chains
 * rxSchedulerChange and handleResult and subscribes with an RxSubscriber bound to the attached
 * view, so mView!! throws if there is none. It then hides loading and passes the AllZtBean, which
 * may be null, to showAllZt.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.AllZtPresenter
import app.contract2.AllZtView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AllZtBean
import javax.inject.Inject

class ZtPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<AllZtView>(), AllZtPresenter {

    override fun getAllZtData(map: HashMap<String, String>) {
        addDisposable(mDataManager.getAllZtData(map).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<AllZtBean>(mView!!) {
                override fun onNext(`object`: AllZtBean?) {
                    mView?.hideLoading()
                    mView?.showAllZt(`object`)

                }
            }))
    }

}
