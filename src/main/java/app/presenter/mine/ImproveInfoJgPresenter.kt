/*
 * Requests improve-info entries from DataManager.getImProveInfoData with a string map and passes
 * the resulting list of ImproveInfoBean to ImproveInfoView.showImproveInfos, registering the
 * subscription with addDisposable.
 */
package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ImproveInfoBean
import app.mvp.usercenter.ImproveInfoView
import app.mvp.usercenter.ImproveInfoPresenter
import javax.inject.Inject

/**
 * 完善信息
 */
class ImproveInfoJgPresenter @Inject
constructor(mDataManager: DataManager) : ImproveInfoPresenter, RxPresenter<ImproveInfoView>() {
    private val mDataManager: DataManager = mDataManager

    override fun getImproveInfoData(map: HashMap<String, String>) {
        val subscription = mDataManager.getImProveInfoData(map).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<List<ImproveInfoBean>>(mView!!) {
                    override fun onNext(improves: List<ImproveInfoBean>) {
                        mView?.showImproveInfos(improves)
                    }
                })

        addDisposable(subscription)
    }


}
