package app.presenter.mine

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.mine.AcademicProtraitContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ProfileBean
import com.org.kexun.rx.handleResult
import com.org.kexun.rx.rxSchedulerChange
import com.org.kexun.subscriber.RxSubscriber

class AcademicPortraitPresenter (private val mDataManager: DataManager) :
            RxPresenter<AcademicProtraitContract.View>(), AcademicProtraitContract.Presenter {


        override fun getProfileData(uid: String) {
            val disposable = mDataManager.GetProfile(uid)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<ProfileBean>(mView!!) {
                            override fun onNext(bean: ProfileBean) {
                                mView?.showProfile(bean)
                            }
                        })
                addDisposable(disposable)
        }

}
