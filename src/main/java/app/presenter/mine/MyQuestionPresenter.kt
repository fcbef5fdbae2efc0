/*
 * Loads a MyQuestionBean and sends the getDelTw request, showing progress on the attached
 * MyQuestionView. Unlike the other presenters in this package, each method calls showLoading
 * before subscribing and hideLoading when onNext delivers. The subscription is registered through
 * addDisposable.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.MyQuestionView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.MyQuestionBean
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import javax.inject.Inject

class MyQuestionPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<MyQuestionView>(), app.mvp.usercenter.MyQuestionPresenter {

    override fun getMyQuestionList(map: HashMap<String, Any>) {
        mView?.showLoading()
        val subscriber = mDataManager.getMyQuestionList(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<MyQuestionBean>(mView!!) {
                    override fun onNext(t: MyQuestionBean) {
                        mView?.hideLoading()
                        mView?.showMyQuestion(t)
                    }
                })
        addDisposable(subscriber)
    }

    override fun getDelTw(map: HashMap<String, Any>) {
        // The indicator is shown before the request is built. Here the result is a plain String,
        // which is passed to showMyQuestionMessage rather than a bean callback.
        mView?.showLoading()
        val subscriber = mDataManager.getDelTw(map).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(mView!!) {
                    override fun onNext(t: String) {
                        mView?.hideLoading()
                        mView?.showMyQuestionMessage(t)
                    }
                })
        addDisposable(subscriber)
    }

}
