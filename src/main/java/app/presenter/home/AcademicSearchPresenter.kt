package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.AcademicSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResourcesArticleBean
import okhttp3.RequestBody

class AcademicSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<AcademicSearchContract.View>(), AcademicSearchContract.Presenter {

    override fun getArticleList(arre: RequestBody) {
        val disposable = mDataManager.getArticleList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ResourcesArticleBean>(view!!) {
                override fun onNext(t: ResourcesArticleBean) {
                    view?.hideLoading()
                    view?.getArticleListSuccess(t)
                }
            })
        addDisposable(disposable)
    }
}
