package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.BaseKyContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.HomeKyMoreBean
import javax.inject.Inject

class BaseKyPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<BaseKyContract.View>(), BaseKyContract.Presenter {

    override fun getKyxzData(map: HashMap<String, String>) {
        addDisposable(mDataManager.getKyMoreData(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<HomeKyMoreBean>(getView()!!) {
                    override fun onNext(data: HomeKyMoreBean) {
                        getView()?.hideLoading()
                        getView()?.showHomeKyMore(data)

                    }
                }))
    }

}
