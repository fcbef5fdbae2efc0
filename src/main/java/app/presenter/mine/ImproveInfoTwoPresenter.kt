/*
 * Turns each of the eight UserActionPresenter calls into one DataManager request. Every method
 * passes the caller's RequestBody to a DataManager method and chains rxSchedulerChange and
 * handleResult. It then subscribes an RxSubscriber that forwards each emitted value to one
 * UserActionView callback, and registers the subscription with addDisposable. Besides
 * mDataManager, the only state used is the inherited mView.
 */
package app.presenter.mine

import app.mvp.usercenter.UserActionPresenter
import app.mvp.usercenter.UserActionView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.SimilarsBean
import com.org.kexun.model.bean.UserInfoBean
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * 完善信息第二步：验证、合并身份
 */
class ImproveInfoTwoPresenter @Inject
constructor(private val mDataManager: DataManager) : UserActionPresenter, RxPresenter<UserActionView>() {

    override fun sendSmsCode(body: RequestBody) {
        // mView!! is evaluated when the request is set up, so calling any method here without an
        // attached view throws before anything is subscribed.
        addDisposable(mDataManager.getVerifyCode(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    // The JSON body is ignored. mView?. skips the callback if the view is gone
                    // when the result arrives, and the same guard appears in every handler below.
                    override fun onNext(json: JSONObject) {
                        mView?.showActionEmpty()
                    }
                }))
    }

    // This method and the next two all decode to ErrorBean, but each reports through its own
    // callback (showActionFailure, showActionError, showActionWarning), which is how the view can
    // tell which call answered.
    override fun verifySmsCode(body: RequestBody) {
        addDisposable(mDataManager.getYzCallData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ErrorBean>(mView!!) {
                    override fun onNext(bean: ErrorBean) {
                        mView?.showActionFailure(bean)
                    }
                }))
    }

    override fun sendEmailCode(body: RequestBody) {
        addDisposable(mDataManager.getPutEmailData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ErrorBean>(mView!!) {
                    override fun onNext(bean: ErrorBean) {
                        mView?.showActionError(bean)
                    }
                }))
    }

    override fun verifyEmailCode(body: RequestBody) {
        addDisposable(mDataManager.getYzEmailData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ErrorBean>(mView!!) {
                    override fun onNext(bean: ErrorBean) {
                        mView?.showActionWarning(bean)
                    }
                }))
    }

    // submitTarget, submitDefault and requestXzUser all yield a UserInfoBean, reported through
    // showActionUserInfo, showActionUser and showActionUserDetail respectively.
    override fun submitTarget(body: RequestBody) {
        addDisposable(mDataManager.getHbToData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<UserInfoBean>(mView!!) {
                    override fun onNext(bean: UserInfoBean) {
                        mView?.showActionUserInfo(bean)
                    }
                }))
    }

    override fun submitDefault(body: RequestBody) {
        addDisposable(mDataManager.getHbFromData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<UserInfoBean>(mView!!) {
                    override fun onNext(bean: UserInfoBean) {
                        mView?.showActionUser(bean)
                    }
                }))
    }

    // This is the only method whose result type is SimilarsBean.
    override fun submitAffiliation(body: RequestBody) {
        addDisposable(mDataManager.getSimilarsData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<SimilarsBean>(mView!!) {
                    override fun onNext(bean: SimilarsBean) {
                        mView?.showSimilars(bean)
                    }
                }))
    }

    override fun requestXzUser(body: RequestBody) {
        addDisposable(mDataManager.getXzUserData(body).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<UserInfoBean>(mView!!) {
                    override fun onNext(bean: UserInfoBean) {
                        mView?.showActionUserDetail(bean)
                    }
                }))
    }
}
