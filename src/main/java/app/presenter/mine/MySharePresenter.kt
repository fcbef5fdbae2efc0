package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyShareBean
import com.org.kexun.contract.mine.MyShareContract
import javax.inject.Inject

/**
 * 我的分享
 */
class MySharePresenter @Inject
constructor(mDataManager: DataManager) : MyShareContract.Presenter, RxPresenter<MyShareContract.View>() {
    private val mDataManager: DataManager = mDataManager


    override fun getDelShare(map: HashMap<String, Any>) {
        mView?.showLoading()
        val subscription = rxSchedulerChange(handleResult(mDataManager.getDelShare(map)))
                .subscribeWith(object : RxSubscriber<String>(mView!!) {
                    override fun onNext(message: String) {
                        mView?.hideLoading()
                        mView?.showMyShareMessage(message)
                    }
                })

        addSubscribe(subscription)
    }

    override fun getMyShareList(map: HashMap<String, Any>) {
        mView?.showLoading()
        val subscription = rxSchedulerChange(handleResult(mDataManager.getMyShareList(map)))
                .subscribeWith(object : RxSubscriber<MyShareBean>(mView!!) {
                    override fun onNext(myShareBean: MyShareBean) {
                        mView?.hideLoading()
                        mView?.showMyShare(myShareBean)
                    }
                })

        addSubscribe(subscription)
    }
}
