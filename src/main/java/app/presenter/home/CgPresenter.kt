/*
 * Loads a CgBean for a type, an id and a query map through DataManager and passes it to the
 * attached CgView.
 */
package app.presenter.home

import app.contract.CgView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CgBean

class CgPresenter(private val dataManager: DataManager) : RxPresenter<CgView>(), app.contract.CgPresenter {

    override fun getCgList(type: String, id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getHyandXmList(type, id, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<CgBean>(view!!) {
                    // view!! is read when getCgList is called, so a view must be attached by then;
                    // here loading is hidden before showCg receives the result, which may be null.
                    override fun onNext(data: CgBean?) {
                        view?.hideLoading()
                        view?.showCg(data)
                    }
                }))
    }


}
