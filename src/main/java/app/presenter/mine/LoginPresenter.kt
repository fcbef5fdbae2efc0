/*
 * Sends three login-related requests for a LoginView: phone login, WeChat login and fetching a
 * verification code. Each takes a prebuilt RequestBody and passes it unchanged to DataManager.
 * Each call creates its own subscription, registers it with addDisposable, and on an emitted
 * result invokes one matching view callback.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.LoginView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.LoginResp
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The interface is written with its full package because this class has the same simple name,
 * LoginPresenter.
 */
class LoginPresenter (private val mDataManager: DataManager) :
    RxPresenter<LoginView>(), app.mvp.usercenter.LoginPresenter {

    override fun doLoginByPhone(arre: RequestBody) {
        val disposable = mDataManager.doLoginByPhone(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<LoginResp>(mView!!) {
                override fun onNext(resp: LoginResp) {
                    mView?.doLoginByPhoneSuccess(resp)
                }
            })
        addDisposable(disposable)
    }

    override fun doLoginByWechat(arre: RequestBody) {
        val disposable = mDataManager.doLoginByWechat(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<LoginResp>(mView!!) {
                override fun onNext(resp: LoginResp) {
                    mView?.doLoginByWechatSuccess(resp)
                }
            })
        addDisposable(disposable)
    }

    override fun getVerifyCode(arre: RequestBody) {
        val disposable = mDataManager.getVerifyCode(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                // The returned JSONObject is not read; the view is only told that a result
                // arrived.
                override fun onNext(json: JSONObject) {
                    mView?.getVerifyCodeSuccess()
                }
            })
        addDisposable(disposable)
    }
}
