/*
 * Fetches journal details from DataManager using the caller's parameter map, then hides the
 * attached view's loading indicator and hands it the single JournalInfoBean.
 */
package com.org.kexun.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.JournalInfoView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.JournalInfoBean

class JournalInfoPresenter(val mDataManager: DataManager) : RxPresenter<JournalInfoView>(), app.contract.JournalInfoPresenter {

    override fun getJournalInfo(map: HashMap<String, Any>) {
        val disposable = mDataManager.getJournalInfor(map)
                .rxSchedulerChange()
                .handleResult<JournalInfoBean>()
                .subscribeWith(object : RxSubscriber<JournalInfoBean>(view!!) {
                    override fun onNext(t: JournalInfoBean?) {
                        view?.hideLoading()
                        view?.showJournalInfo(t)
                    }
                })
        addDisposable(disposable)
    }

}
