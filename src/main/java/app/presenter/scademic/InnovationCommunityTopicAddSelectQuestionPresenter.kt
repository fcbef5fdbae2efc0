/*
 * Fetches a group search result for a map of string parameters and delivers it to the attached
 * view after hiding its loading indicator. The request passes through rxSchedulerChange and
 * handleResult, and its subscription is registered via addDisposable.
 */
package app.presenter.scademic

import app.contract2.GroupSearchResultPresenter
import app.contract2.GroupSearchResultView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean

class InnovationCommunityTopicAddSelectQuestionPresenter(private val dataManager: DataManager):RxPresenter<GroupSearchResultView>(), GroupSearchResultPresenter {
    override fun loadGroupSearchList(map: HashMap<String, String>) {
        addDisposable(dataManager.getInnovationCommunityGroupSearchList(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityGroupSearchBean>(view!!){
                    // If the view was detached meanwhile, view?. skips both calls, and a null
                    // result is forwarded as is.
                    override fun onNext(t: InnovationCommunityGroupSearchBean?) {
                        view?.hideLoading()
                        view?.showGroupSearchResult(t)
                    }
                }))
    }
}
