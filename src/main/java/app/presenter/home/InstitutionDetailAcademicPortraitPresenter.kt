/*
 * Feeds the academic-portrait part of an institution's detail screen. One request fetches the
 * institution's content by id and another fetches its journal output trend. Each success hides the
 * loading state before passing the result, possibly null, to InstitutionJournalsView. Both calls
 * register their subscriptions through addDisposable and read view with !!, so a view must be
 * attached when they are invoked.
 */
package app.presenter.home

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract.InstitutionJournalsPresenter
import app.contract.InstitutionJournalsView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailJournalsFruitTrendBean
import javax.inject.Inject

/**
 * Description ： 机构详情-》学术画像
 *
 */
class InstitutionDetailAcademicPortraitPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<InstitutionJournalsView>(), InstitutionJournalsPresenter {
    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        // Uses the same DataManager request as InstitutionDePresenter.getInstitutionDe, passing id
        // and map through unchanged.
        mDataManager.getInstitutionDe(id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<InstitutionContent?>(view!!) {
                override fun onNext(content: InstitutionContent?) {
                    view?.hideLoading()
                    view?.showInstitutionContent(content)
                }


            }).run {
                addDisposable(this)
            }
    }

    override fun getInstitutionDetailJournalsFruitTrend(map: HashMap<String, Any>) {
        mDataManager.getInstitutionDetailJournalsFruitTrend(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<InstitutionDetailJournalsFruitTrendBean?>(view!!) {
                override fun onNext(data: InstitutionDetailJournalsFruitTrendBean?) {
                    view?.hideLoading()
                    view?.showFruitTrend(data)
                }

            }).run {
                addDisposable(this)
            }

    }

}
