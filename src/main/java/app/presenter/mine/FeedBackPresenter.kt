package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.contract.mine.FeedBackContract
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * 意见反馈
 */
class FeedBackPresenter @Inject
constructor(mDataManager: DataManager) : FeedBackContract.Presenter, RxPresenter<FeedBackContract.View>() {

    private val mDataManager: DataManager = mDataManager


    override fun getFeedbackData(params: HashMap<String, RequestBody>, map: HashMap<String, Any>) {
        val subscription = rxSchedulerChange(handleResult(mDataManager.getFeedBackData(params, map)))
                .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                    override fun onNext(baseRes: JSONObject) {
                        mView?.showUserDetailJson(baseRes)
                    }
                })

        addSubscribe(subscription)
    }
}
