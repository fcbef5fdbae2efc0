/*
 * Serves MyAnswerView with two calls: deleting a comment by id, whose JSONObject reply goes to
 * showMyAnswerJson, and loading an answer list from a map of request values, shown through
 * showMyAnswer. Each builds the same DataManager, rxSchedulerChange, handleResult and RxSubscriber
 * chain and hides loading before showing the result.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.MyAnswerView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyAnswerBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import org.json.JSONObject

class MyAnswerPresenter (val mDataManager: DataManager) : RxPresenter<MyAnswerView>(),app.mvp.usercenter.MyAnswerPresenter {

    /**
     * getDelPl sends the id to getDelComment; the reply is not mapped to a bean, so the view
     * receives the raw JSONObject.
     */
    override fun getDelPl(id: String) {
        addDisposable(
                mDataManager.getDelComment(id)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!){
                            override fun onNext(t: JSONObject?) {
                                mView?.hideLoading()
                                mView?.showMyAnswerJson(t)
                            }

                        })
        )
    }

    override fun getMyAnswerList(map: HashMap<String, Any>) {
        addDisposable(
                mDataManager.getMyAnswerList(map)
                        .rxSchedulerChange()
                        .handleResult()
                        .subscribeWith(object : RxSubscriber<MyAnswerBean?>(mView!!){
                            override fun onNext(t: MyAnswerBean?) {
                                mView?.hideLoading()
                                mView?.showMyAnswer(t)
                            }

                        })
        )
    }
}
