/*
 * Deletes shares and loads the user's share list for MyShareView through DataManager. Both calls
 * follow the same pattern: show loading, subscribe to the DataManager observable, and on a value
 * hide loading and forward the result. Each subscription is registered through addDisposable.
 */
package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyShareBean
import app.mvp.usercenter.MyShareView
import javax.inject.Inject

/**
 * 我的分享
 */
class MySharePresenter @Inject
constructor(mDataManager: DataManager) : app.mvp.usercenter.MySharePresenter, RxPresenter<MyShareView>() {
    private val mDataManager: DataManager = mDataManager


    override fun getDelShare(map: HashMap<String, Any>) {
        // Loading is shown before the request, but hideLoading is called here only inside onNext,
        // so any other outcome is left to RxSubscriber, which receives the view.
        mView?.showLoading()
        val subscription = mDataManager.getDelShare(map).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<String>(mView!!) {
                    override fun onNext(message: String) {
                        mView?.hideLoading()
                        mView?.showMyShareMessage(message)
                    }
                })

        addDisposable(subscription)
    }

    override fun getMyShareList(map: HashMap<String, Any>) {
        mView?.showLoading()
        val subscription = mDataManager.getMyShareList(map).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<MyShareBean>(mView!!) {
                    override fun onNext(myShareBean: MyShareBean) {
                        mView?.hideLoading()
                        mView?.showMyShare(myShareBean)
                    }
                })

        addDisposable(subscription)
    }
}
