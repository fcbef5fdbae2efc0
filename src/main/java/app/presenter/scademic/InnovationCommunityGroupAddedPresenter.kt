/*
 * Fetches the list of added groups for a map of string parameters and hands it to the attached
 * view. The request chain goes through rxSchedulerChange and handleResult, and the subscription is
 * registered with addDisposable.
 */
package app.presenter.scademic

import app.contract2.GroupAddedPresenter
import app.contract2.GroupAddedView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean

class InnovationCommunityGroupAddedPresenter(private val dataManager: DataManager):RxPresenter<GroupAddedView>(), GroupAddedPresenter {
    override fun loadGroupAddedList(map: HashMap<String, String>) {
        // The view!! argument is read when this method runs, so a view must already be attached;
        // otherwise NullPointerException is thrown before subscribing.
        addDisposable(dataManager.getInnovationCommunityGroupAddedList(map)
                .rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<List<InnovationCommunityGroupAddedBean>>(view!!){
                    // The safe call skips the view if it has been detached by the time the result
                    // arrives, and a null list is passed on unchanged.
                    override fun onNext(t: List<InnovationCommunityGroupAddedBean>?) {
                        view?.hideLoading()
                        view?.showGroupAddedList(t)
                    }
                }))
    }
}
