/*
 * Loads the user info for one uid through DataManager's GetUserInfo, with map passed as extra
 * request values, and shows it on the attached UserInfoView.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.UserInfoView
import app.mvp.usercenter.UserInfoPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.UserInfoBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

/**
 * @Description : 个人主页 Presenter
 */
class MinePresenter (val mDataManager: DataManager) : RxPresenter<UserInfoView>(),UserInfoPresenter {


    override fun getUserinfoData(uid: String, map: HashMap<String, Any>) {
        addDisposable(
                mDataManager.GetUserInfo(uid,map)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<UserInfoBean?>(mView!!){
                            // Only showUserInfo is called here; the result, null included, is
                            // passed on unchanged, and nothing is shown if the view was detached
                            // before it arrived.
                            override fun onNext(t: UserInfoBean?) {
                                mView?.showUserInfo(t)
                            }

                        })
        )
    }
}
