package app.presenter.mine

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.mine.MonographSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MonographBean
import com.org.kexun.rx.handleResult
import com.org.kexun.rx.rxSchedulerChange
import com.org.kexun.subscriber.RxSubscriber
import okhttp3.RequestBody

class MonographSearchPresenter(val mDataManager: DataManager) :
        RxPresenter<MonographSearchContract.View>(), MonographSearchContract.Presenter {

    override fun getKycgMonographsList(id: String, arre: RequestBody) {
        addSubscription(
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
