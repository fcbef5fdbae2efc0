/*
 * Connects a ShareView to DataManager requests for share data, collection changes and voting. Each
 * method builds an Rx chain from one DataManager call, passes it through rxSchedulerChange and
 * handleResult, subscribes an RxSubscriber built with the current view, and hands the result to
 * addDisposable. For each emitted item the view's loading state is hidden before the result is
 * shown, so a view must be attached before any method is called.
 */
package app.presenter.scademic

import app.contract2.SharePresenter
import app.contract2.ShareView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ShareBean
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * mDataManager is the only data source used here, while view is inherited from RxPresenter and may
 * be null.
 */
class BaseShareFgPresenter(val mDataManager: DataManager) : RxPresenter<ShareView>(), SharePresenter {
    override fun getCancelCollection(url: String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(view ?: throw NullPointerException()) {
                override fun onNext(t: JSONObject) {


                    // The safe calls mean that if the view is gone when the item arrives, both
                    // hideLoading and showShareJson are skipped.
                    view?.hideLoading()
                    view?.showShareJson(t)

                }

            })
        )

    }

    override fun getShareData(map: HashMap<String, String>) {

        // The map is forwarded unchanged to getShareData, so its keys and values are whatever the
        // caller put in.
        addDisposable(mDataManager.getShareData(map)
        .rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<ShareBean>(view ?: throw NullPointerException())
            {
                override fun onNext(t: ShareBean) {

                    view?.hideLoading()
                    view?.showShare(t)

                }

            })
           )


    }

    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<JSONObject>(view ?: throw NullPointerException())
            {
                override fun onNext(t: JSONObject) {


                    view?.hideLoading()
                    view?.showShareResult(t)

                }

            }))
    }

    override fun getVoters(arre: RequestBody) {
        // The String from Voters is passed straight to showShareError after hideLoading.
        addDisposable(mDataManager.Voters(arre).rxSchedulerChange().handleResult()
            .subscribeWith(object: RxSubscriber<String>(view ?: throw NullPointerException())
            {
                override fun onNext(t: String) {

                    view?.hideLoading()
                    view?.showShareError(t)

                }

            }))

    }


}
