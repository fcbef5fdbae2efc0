/*
 * Requests a journal list for a caller-built RequestBody via DataManager and shows the result on
 * the attached JournalDetailView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.JournalDetailPresenter
import app.contract.JournalDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.JournalBean
import okhttp3.RequestBody

class JournalSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<JournalDetailView>(), JournalDetailPresenter {

    override fun getJournalList(arre: RequestBody) {
        // view!! requires a non-null view when the call starts; the later view?. calls are skipped
        // if view is null before the result arrives.
        val disposable = mDataManager.getJournalList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<JournalBean>(view!!) {
                override fun onNext(t: JournalBean) {
                    view?.hideLoading()
                    view?.showJournal(t)
                }
            })
        addDisposable(disposable)
    }
}
