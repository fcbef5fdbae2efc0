/*
 * Sends feedback through DataManager.getFeedBackData, passing a map of RequestBody parts and a
 * second map, and hands the returned JSONObject to the attached UserDetailView through
 * showUserDetailJson. The subscription is registered with the RxPresenter base through
 * addDisposable.
 */
package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import app.mvp.usercenter.UserDetailView
import app.mvp.usercenter.UserDetailPresenter
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * 意见反馈
 */
class FeedBackPresenter @Inject
constructor(mDataManager: DataManager) : UserDetailPresenter, RxPresenter<UserDetailView>() {

    private val mDataManager: DataManager = mDataManager


    override fun getFeedbackData(params: HashMap<String, RequestBody>, map: HashMap<String, Any>) {
        val subscription = mDataManager.getFeedBackData(params, map).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    override fun onNext(baseRes: JSONObject) {
                        mView?.showUserDetailJson(baseRes)
                    }
                })

        addDisposable(subscription)
    }
}
