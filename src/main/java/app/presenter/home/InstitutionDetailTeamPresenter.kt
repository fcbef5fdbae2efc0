/*
 * Backs an institution detail screen with two separate requests: team data fetched by type, and
 * institution content fetched by id, each with an extra parameter map. Both take the same path: a
 * DataManager call, then the two rx extensions, then an RxSubscriber that hides loading and passes
 * the result to its own view method.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.InstitutionTeamPresenter
import app.contract.InstitutionTeamView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailTeamBean
import javax.inject.Inject

class InstitutionDetailTeamPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<InstitutionTeamView>(), InstitutionTeamPresenter {

    /**
     * Needs an attached view when called, because view!! throws on null.
     */
    override fun getInstitutionDetailTeam(type: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDetailTeam(type, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionDetailTeamBean>(view!!) {
                    override fun onNext(data: InstitutionDetailTeamBean) {
                        view?.hideLoading()
                        view?.showTeamDetail(data)
                    }
                }))
    }

    /**
     * Separate from getInstitutionDetailTeam, so both requests can be pending at once, and each
     * one hides the loading state when its own result arrives.
     */
    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getInstitutionDe(id, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InstitutionContent>(view!!) {
                    override fun onNext(data: InstitutionContent) {
                        view?.hideLoading()
                        view?.showInstitutionContent(data)
                    }
                }))
    }
}
