package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.InstitutionSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionBean
import okhttp3.RequestBody

class InstitutionSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<InstitutionSearchContract.View>(), InstitutionSearchContract.Presenter {

    override fun getInstitutionList(arre: RequestBody) {
        val disposable = mDataManager.getInstitutionList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<InstitutionBean>(view!!) {
                override fun onNext(t: InstitutionBean) {
                    view?.hideLoading()
                    view?.getInstitutionListSuccess(t)
                }
            })
        addDisposable(disposable)
    }
}
