/*
 * Fetches an AttentionMyBean and sends a cancel-attention request through DataManager, then hands
 * each result to the attached AttentionMyView. Both methods run the DataManager stream through
 * rxSchedulerChange and then handleResult, subscribe an RxSubscriber built from the view, and
 * register the subscription with addDisposable.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.AttentionMyView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AttentionMyBean
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import org.json.JSONObject
import javax.inject.Inject

class AttentionMyPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<AttentionMyView>(), app.mvp.usercenter.AttentionMyPresenter {

    override fun getAttentionMyList(map: HashMap<String, Any>) {
        // mView!! throws if no view is attached when this runs, so call only after the view is
        // bound; onNext uses mView?. because the view may detach before the reply arrives.
        val subscriber = mDataManager.getAttentionMy(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<AttentionMyBean>(mView!!) {
                    override fun onNext(t: AttentionMyBean) {
                        mView?.hideLoading()
                        mView?.showAttentionMy(t)
                    }
                })
        addDisposable(subscriber)
    }

    override fun getCancelAttention(map: HashMap<String, Any>) {
        val subscriber = mDataManager.getCancelAttention(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    override fun onNext(t: JSONObject) {
                        mView?.hideLoading()
                        mView?.showAttentionMyJson(t)
                    }
                })
        addDisposable(subscriber)
    }
}
