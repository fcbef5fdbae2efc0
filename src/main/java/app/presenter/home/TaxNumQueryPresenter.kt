package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.TaxNumQueryContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.TaxNumberBean
import okhttp3.RequestBody
import javax.inject.Inject

class TaxNumQueryPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<TaxNumQueryContract.View>(), TaxNumQueryContract.Presenter {

    override fun getTaxNumberData(uid: String) {
        addDisposable(mDataManager.getTaxNumberData(uid)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(getView()!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        getView()?.hideLoading()
                        getView()?.showTaxNumberPage(data)
                    }
                }))
    }

    override fun getTaxNumberSearchData(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getTaxNumberSearchData(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(getView()!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        getView()?.hideLoading()
                        getView()?.showTaxNumberHistory(data)
                    }
                }))
    }

    override fun getAddTaxNumberData(arre: RequestBody) {
        addDisposable(mDataManager.getAddTaxNumberData(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(getView()!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        getView()?.hideLoading()
                        getView()?.showTaxNumberSummary(data)
                    }
                }))
    }

    override fun getDelTaxNumberData(uid: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getDelTaxNumberData(uid, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(getView()!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        getView()?.hideLoading()
                        getView()?.showTaxNumberList(data)
                    }
                }))
    }

}
