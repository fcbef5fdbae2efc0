/*
 * Loads the sections of a home screen, each through its own DataManager request, and hands every
 * result to the HomeView. All five methods follow one pattern: pass the arguments to DataManager,
 * chain rxSchedulerChange and handleResult, subscribe an RxSubscriber built with the current view,
 * and register the returned disposable through addDisposable. The requests do not depend on each
 * other and can be called in any order. None of them calls showLoading itself, yet each calls
 * hideLoading on success.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.FeedPresenter
import app.contract.HomeView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.HomeDtBean
import com.org.kexun.model.bean.HomeKyXzBean
import com.org.kexun.model.bean.HomeQkBean
import com.org.kexun.model.bean.HomeReportBean
import com.org.kexun.model.bean.ToolBean

class HomePresenter constructor(val mDataManager: DataManager) :
    RxPresenter<HomeView>(), FeedPresenter {
    /**
     * Unlike the other requests, this map has only String values, and the single HomeKyXzBean
     * result goes to showKyXz. view!! throws a NullPointerException if no view is attached when
     * the method is called.
     */
    override fun getHomeData(map: HashMap<String, String>) {
        val disposable =
            mDataManager.getHomeData(map).rxSchedulerChange()
                .handleResult().subscribeWith(object : RxSubscriber<HomeKyXzBean>(view!!) {
                    // onNext uses view?. because the view may be gone by the time the result
                    // arrives; if it is, both calls are skipped.
                    override fun onNext(t: HomeKyXzBean) {
                        view?.hideLoading()
                        view?.showKyXz(t)
                    }
                })
        addDisposable(disposable)
    }

    override fun getHomeQkList(map: HashMap<String, Any>) {
        val disposable = mDataManager.getHomeQkList(map).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<List<HomeQkBean>>(view!!) {

                override fun onNext(t: List<HomeQkBean>) {
                    view?.hideLoading()
                    view?.showQk(t)
                }
            })
        addDisposable(disposable)
    }

    override fun getHomeReportlist(map: HashMap<String, Any>) {
        val disposable = mDataManager.getHomeReportList(map).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<List<HomeReportBean>>(view!!) {

                override fun onNext(t: List<HomeReportBean>) {
                    view?.hideLoading()
                    view?.showReports(t)
                }
            })
        addDisposable(disposable)
    }

    /**
     * No request map is sent here: getHomeDtList is called without arguments.
     */
    override fun getHomeDtListList() {
        val disposable =
            mDataManager.getHomeDtList().rxSchedulerChange().handleResult().subscribeWith(
                object : RxSubscriber<List<HomeDtBean>>(view!!) {

                    override fun onNext(t: List<HomeDtBean>) {
                        view?.hideLoading()
                        view?.showDt(t)
                    }
                })
        addDisposable(disposable)
    }

    override fun getHomeToolList(map: HashMap<String, Any>) {
        val disposable =
            mDataManager.getHomeToolList(map).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<List<ToolBean>>(view!!) {
                    override fun onNext(t: List<ToolBean>) {
                        view?.hideLoading()
                        view?.showTools(t)
                    }
                })

        addDisposable(disposable)
    }

}
