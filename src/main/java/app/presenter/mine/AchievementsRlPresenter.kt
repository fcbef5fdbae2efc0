package app.presenter.mine

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.mine.AchievementsRlContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.XkTypeBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody

class AchievementsRlPresenter(val mDataManager: DataManager) : RxPresenter<AchievementsRlContract.View>(),AchievementsRlContract.Presenter {

    override fun getDelXkData(arre: RequestBody) {
        addSubscription(
                mDataManager.getDelXkData(arre)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<String>>(mView!!){
                            override fun onNext(t: List<String>?) {
                                mView?.showXkTypeNames(t)
                            }

                        })
        )
    }

    override fun getXkTypeData(arre: RequestBody) {
        addSubscription(
                mDataManager.getXkTypeData(arre)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<XkTypeBean?>(mView!!){
                            override fun onNext(t: XkTypeBean?) {
                                mView?.showXkType(t)
                            }

                        })
        )
    }
}
