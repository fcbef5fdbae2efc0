package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.StandardSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.StandardBean
import okhttp3.RequestBody

class StandardSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<StandardSearchContract.View>(), StandardSearchContract.Presenter {

    override fun getStandardList(arre: RequestBody) {
        val disposable = mDataManager.getStandardList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<StandardBean>(view!!) {
                override fun onNext(t: StandardBean) {
                    view?.hideLoading()
                    view?.getStandardListSuccess(t)
                }
            })
        addDisposable(disposable)
    }
}
