/*
 * Fetches a profile by uid through DataManager.GetProfile and shows it on the ProfileView. It uses
 * the same chain as the other presenters: rxSchedulerChange, then handleResult, then an
 * RxSubscriber whose onNext forwards each ProfileBean to showProfile.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.ProfileView
import app.mvp.usercenter.ProfilePresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ProfileBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class AcademicPortraitPresenter (private val mDataManager: DataManager) :
            RxPresenter<ProfileView>(), ProfilePresenter {


        override fun getProfileData(uid: String) {
            val disposable = mDataManager.GetProfile(uid)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<ProfileBean>(mView!!) {
                            override fun onNext(bean: ProfileBean) {
                                mView?.showProfile(bean)
                            }
                        })
                // addDisposable hands the subscription to the RxPresenter base class, which holds
                // it with this presenter's other subscriptions.
                addDisposable(disposable)
        }

}
