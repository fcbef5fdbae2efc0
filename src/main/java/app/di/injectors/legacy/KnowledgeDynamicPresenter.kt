/*
 * Loads a KnowledgeServiceData list and sends collection, cancel, save and vote requests through
 * DataManager, reporting each outcome to a KnowledgeServiceView. Each method subscribes one
 * request stream, after rxSchedulerChange and handleResult, with an RxSubscriber built from
 * mView!!, so a view must be attached, and keeps it through addDisposable. None of them calls
 * showLoading, yet each onNext calls hideLoading first.
 */
package app.di.injectors.legacy

import android.util.ArrayMap
import app.mvp.knowledge.KnowledgeServicePresenter
import app.mvp.knowledge.KnowledgeServiceView
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.KnowledgeServiceData
import okhttp3.RequestBody
import org.json.JSONObject

class KnowledgeDynamicPresenter(private val dataManager: DataManager)
   : RxPresenter<KnowledgeServiceView>(), KnowledgeServicePresenter {

    override fun loadDynamicInfoList(typeMap: ArrayMap<String, Any>) {
        addDisposable(dataManager.getDynamicInfoList(typeMap ).rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<List<KnowledgeServiceData>>(mView!!) {
                            override fun onNext(data: List<KnowledgeServiceData>?) { mView?.hideLoading()
                                                                                     mView?.showServiceList(data) }
                            // super.onError runs first so that RxSubscriber's own error handling
                            // still happens, and then the view is offered a retry.
                            // loadDynamicInfoList is the only method here that overrides onError.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                mView?.showRetry()
                            } })) }

    override fun cancelCollect(url: String) {
            addDisposable( dataManager.getCancelCollectiontwo(url).rxSchedulerChange()
                    .handleResult()
                    .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                        override fun onNext(data: JSONObject?) { mView?.hideLoading()
                                                                 mView?.showCollectCanceled() } }))
     }

    override fun saveCollect(arre: RequestBody) {
        addDisposable(dataManager.getSaveCollection(arre).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    // The response body is ignored, and a successful save leads to showEmpty
                    // rather than to a separate collected-state callback.
                    override fun onNext(data: JSONObject?) { mView?.hideLoading()
                                                             mView?.showEmpty() } }))
     }

    override fun voteThumbsUp(arre: RequestBody) {
        addDisposable( dataManager.Voters(arre).rxSchedulerChange()
                    .handleResult()
                    .subscribeWith(object : RxSubscriber<String>(mView!!) {
                        // The String response is discarded, so the view learns only that the vote
                        // completed.
                        override fun onNext(t: String?) { mView?.hideLoading()
                                                          mView?.showThumbsUpDone() } }))
    }

}
