/*
 * Runs three independent requests for an AccountView: user info by uid plus a parameter map, and
 * two attention requests, one built from a map and one from a RequestBody. Each sends one
 * DataManager request through rxSchedulerChange and handleResult and routes its result to its own
 * view callback. All subscriptions are registered with addDisposable.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.AccountView
import app.mvp.usercenter.AccountPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.UserInfoBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody
import org.json.JSONObject

class AcademicPresenter (private val mDataManager: DataManager) :
    RxPresenter<AccountView>(), AccountPresenter {


    override fun getUserinfoData(uid: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.GetUserInfo(uid, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<UserInfoBean>(mView!!) {
                // Unlike the two attention callbacks, this one does not call hideLoading.
                override fun onNext(bean: UserInfoBean) {
                    mView?.showAccount(bean)
                }
            })
        addDisposable(disposable)
    }

    override fun getCancelAttention(map: HashMap<String, Any>) {
        val disposable = mDataManager.getCancelAttention(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                // hideLoading runs before the JSON is shown, so the view leaves its loading state
                // first.
                override fun onNext(json: JSONObject) {
                    mView?.hideLoading()
                    mView?.showAccountJson(json)
                }
            })
        addDisposable(disposable)
    }

    override fun getAttention(arre: RequestBody) {
        val disposable = mDataManager.getAttention(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                // The result goes to showAccountDetailJson, not showAccountJson, so the view can
                // tell this response apart from the one for getCancelAttention.
                override fun onNext(json: JSONObject) {
                    mView?.hideLoading()
                    mView?.showAccountDetailJson(json)
                }
            })
        addDisposable(disposable)
    }

}
