package app.di.injectors.legacy

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.mine.WebFragmentContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.LoginResp
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class WebFragmentPresenter(private val mDataManager: DataManager) :
    RxPresenter<WebFragmentContract.View>(), WebFragmentContract.Presenter {

    override fun doLoginByEmail(nonce: String, code: String) {
        val disposable = mDataManager.doLoginByEmail(nonce, code)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<LoginResp>(mView!!) {
                override fun onNext(resp: LoginResp) {
                    mView?.showLoginResponse(resp)
                }
            })
        addDisposable(disposable)
    }
}
