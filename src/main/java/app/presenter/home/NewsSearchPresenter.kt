package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.NewsSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResourcesNewsBean
import okhttp3.RequestBody

class NewsSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<NewsSearchContract.View>(), NewsSearchContract.Presenter {

    override fun getNewsList(arre: RequestBody) {
        val disposable = mDataManager.getNewsList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ResourcesNewsBean>(view!!) {
                override fun onNext(t: ResourcesNewsBean) {
                    view?.hideLoading()
                    view?.getNewsListSuccess(t)
                }
            })
        addDisposable(disposable)
    }
}
