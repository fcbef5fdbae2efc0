/*
 * Runs two request-body calls for XkTypeView: one through getDelXkData, whose list of strings goes
 * to showXkTypeNames, and one through getXkTypeData, whose XkTypeBean goes to showXkType. Both
 * share the same rxSchedulerChange, handleResult and RxSubscriber chain, and both need a view
 * attached when called.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.XkTypeView
import app.mvp.usercenter.XkTypePresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.XkTypeBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody

class AchievementsRlPresenter(val mDataManager: DataManager) : RxPresenter<XkTypeView>(),XkTypePresenter {

    override fun getDelXkData(arre: RequestBody) {
        addDisposable(
                mDataManager.getDelXkData(arre)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<String>>(mView!!){
                            // Unlike the other presenters in this package, neither callback here
                            // calls hideLoading; only the result is forwarded.
                            override fun onNext(t: List<String>?) {
                                mView?.showXkTypeNames(t)
                            }

                        })
        )
    }

    override fun getXkTypeData(arre: RequestBody) {
        addDisposable(
                mDataManager.getXkTypeData(arre)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<XkTypeBean?>(mView!!){
                            override fun onNext(t: XkTypeBean?) {
                                mView?.showXkType(t)
                            }

                        })
        )
    }
}
