/*
 * Logs in by email. doLoginByEmail sends the nonce and code through DataManager, applies the
 * shared scheduler and result chain, and passes the emitted LoginResp to the LoginResultView.
 */
package app.di.injectors.legacy

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.LoginResultPresenter
import app.mvp.usercenter.LoginResultView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.LoginResp
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class WebFragmentPresenter(private val mDataManager: DataManager) :
    RxPresenter<LoginResultView>(), LoginResultPresenter {

    override fun doLoginByEmail(nonce: String, code: String) {
        val disposable = mDataManager.doLoginByEmail(nonce, code)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<LoginResp>(mView!!) {
                override fun onNext(resp: LoginResp) {
                    mView?.doLoginByEmailSuccess(resp)
                }
            })
        addDisposable(disposable)
    }
}
