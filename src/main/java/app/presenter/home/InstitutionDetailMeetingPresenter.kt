/*
 * Fetches an institution's details and its meeting data through DataManager and hands each result
 * to the attached InstitutionMeetingView. Both methods build a request stream, pass it through
 * rxSchedulerChange and then handleResult, subscribe with an RxSubscriber bound to the view, and
 * register the subscription with addDisposable. A view must be attached before either call,
 * because view!! is read when the subscriber is built.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.InstitutionMeetingPresenter
import app.contract.InstitutionMeetingView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailMeetingBean

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange

import java.util.HashMap

import javax.inject.Inject

class InstitutionDetailMeetingPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<InstitutionMeetingView>(), InstitutionMeetingPresenter{
    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDe(id,map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionContent>(view!!) {
                    override fun onNext(t: InstitutionContent) {
                        // The view is read again with a safe call, so if it is null by the time
                        // the result arrives, both updates are skipped.
                        view?.hideLoading()
                        view?.showInstitutionInfo(t)
                    }
                }))
    }

    override fun getInstitutionDetailMeeting(type: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDetailMeeting(type,map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionDetailMeetingBean>(view!!) {
                    override fun onNext(t: InstitutionDetailMeetingBean) {
                        view?.hideLoading()
                        view?.showMeeting(t)
                    }
                }))
    }
}
