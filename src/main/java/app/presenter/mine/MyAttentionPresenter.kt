/*
 * Fetches a MyAttentionBean and sends a cancel-attention request through DataManager, then passes
 * each result to the attached MyAttentionView. Each call runs the stream through rxSchedulerChange
 * and then handleResult, subscribes an RxSubscriber tied to the view, and keeps the subscription
 * through addDisposable.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.MyAttentionView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyAttentionBean
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import org.json.JSONObject
import javax.inject.Inject

class MyAttentionPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<MyAttentionView>(), app.mvp.usercenter.MyAttentionPresenter {

    override fun getMyAttentionList(map: HashMap<String, Any>) {
        val subscriber = mDataManager.getMyAttention(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<MyAttentionBean>(mView!!) {
                    override fun onNext(t: MyAttentionBean) {
                        // hideLoading runs only when a result is delivered, and this method never
                        // calls showLoading itself.
                        mView?.hideLoading()
                        mView?.showMyAttention(t)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * The map goes as-is to the same DataManager call AttentionMyPresenter uses for cancelling,
     * and only the view callback, showMyAttentionJson, differs.
     */
    override fun getCancelAttention(map: HashMap<String, Any>) {
        val subscriber = mDataManager.getCancelAttention(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    override fun onNext(t: JSONObject) {
                        mView?.hideLoading()
                        mView?.showMyAttentionJson(t)
                    }
                })
        addDisposable(subscriber)
    }
}
