/*
 * Fetches the full subscription list from DataManager with the given parameter map and passes it
 * to a SubscriberView.
 */
package app.di.injectors.legacy

import app.mvp.knowledge.SubscriberPresenter
import app.mvp.knowledge.SubscriberView
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.util.LogUtil
import java.util.HashMap

/**
 * 加载 全部订阅课题
 */

class KnowledgeFragmentPresenter(private val dataManager: DataManager) : RxPresenter<SubscriberView>(), SubscriberPresenter {


    /**
     * This uses the same request chain as ProjectSubscribePresenter.loadAllSubscribePros, but no
     * loading indicator is shown or hidden. The list, which may be null, goes straight to
     * showSubscribers, and mView!! requires an attached view.
     */
    override fun loadAllSubscribePros(map: HashMap<String, Any>) {
        addDisposable(
                dataManager.getKnowledgeAllSubscribeProList(map).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<DataKnowledgeAllProSuscriber>>(mView!!) {
                            override fun onNext(t: List<DataKnowledgeAllProSuscriber>?) {
                                LogUtil.log("====2===", t.toString())
                                mView?.showSubscribers(t) } })) }

}
