/*
 * Fetches a MyCollectionTwoBean from a request map and cancels a collection entry named by a URL
 * string, passing each result to the attached MyCollectionView. Both methods share one chain:
 * rxSchedulerChange, then handleResult, then an RxSubscriber built from the view, then
 * addDisposable.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.MyCollectionView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyCollectionTwoBean
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import org.json.JSONObject
import javax.inject.Inject

class MyCollectionPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<MyCollectionView>(), app.mvp.usercenter.MyCollectionPresenter {

    override fun getMyCollection2List(map: HashMap<String, Any>) {
        val subscriber = mDataManager.getCollectionListtwo(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<MyCollectionTwoBean>(mView!!) {
                    override fun onNext(t: MyCollectionTwoBean) {
                        mView?.hideLoading()
                        mView?.showMyCollection(t)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Unlike the list call, this takes a single url string instead of a map and forwards it
     * unchanged to getCancelCollectiontwo; the JSONObject reply goes to showMyCollectionJson.
     */
    override fun getCancelCollection2(url: String) {
        val subscriber = mDataManager.getCancelCollectiontwo(url).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    override fun onNext(t: JSONObject) {
                        mView?.hideLoading()
                        mView?.showMyCollectionJson(t)
                    }
                })
        addDisposable(subscriber)
    }
}
