/*
 * Loads two independent results for a MyAttentionView: a HomeKyMoreBean from getKyMoreData and a
 * MyAttentionBean from getMyAttention. Each method subscribes through rxSchedulerChange and
 * handleResult and registers the subscription with addDisposable. On success it hides loading and
 * passes the bean to the matching show method.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.MyAttentionPresenter
import app.contract.MyAttentionView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.HomeKyMoreBean
import com.org.kexun.model.bean.MyAttentionBean

class ResearchScholarPresenter constructor(val mDataManager: DataManager) :
    RxPresenter<MyAttentionView>(), MyAttentionPresenter {
    /**
     * This map takes String values, while getMyAttentionList takes Any values. Neither method
     * calls showLoading, and view!! requires an attached view when the method is called.
     */
    override fun getKyxzData(map: HashMap<String, String>) {
        addDisposable(mDataManager.getKyMoreData(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<HomeKyMoreBean>(view!!) {
                    override fun onNext(t: HomeKyMoreBean) {
                        view?.hideLoading()
                        view?.showHomeKyMore(t)
                    }
                }
            )
        )
    }

    override fun getMyAttentionList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getMyAttention(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(
                object : RxSubscriber<MyAttentionBean>(view!!) {
                    override fun onNext(t: MyAttentionBean) {
                        view?.hideLoading()
                        view?.showMyAttention(t)
                    }
                }
            )
        )
    }
}
