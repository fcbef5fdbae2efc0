/*
 * Serves the group search screen. Its five methods join a group, leave a group, list joined
 * groups, list recommended groups and search groups. Each makes one DataManager call, piped
 * through rxSchedulerChange and handleResult into an RxSubscriber built on the attached view. A
 * successful result first hides the loading indicator and then goes to the GroupSearchView method
 * set aside for that call. Each call passes one subscription to addDisposable, and view!! makes
 * each method throw if no view is attached yet. The joined and recommended list calls mirror those
 * of InnovationCommunityPresenter but report to this view's own methods.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.GroupSearchPresenter
import app.contract2.GroupSearchView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean

/**
 * The DataManager given here is the only field. The view comes from RxPresenter.
 */
class InnovationCommunitySubscribePresenter(
        val mDataManager: DataManager
) : RxPresenter<GroupSearchView>(), GroupSearchPresenter {

    /*加入小组*/
    override fun setInnovationCommunityGroupAdd(map: HashMap<String, Any>) {
        val rxSubscriber = mDataManager.setInnovationCommunityGroupAdd(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!){
                    // A successful join reports its String reply through showGroupSearchError,
                    // whereas leaving reports through showGroupSearchMessage, so the view receives
                    // the two results on separate methods.
                    override fun onNext(data: String) {
                        view?.hideLoading()
                        view?.showGroupSearchError(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*退出小组*/
    override fun setInnovationCommunityGroupExit(map: HashMap<String, Any>) {
        val rxSubscriber = mDataManager.setInnovationCommunityGroupExit(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!){
                    override fun onNext(data: String) {
                        view?.hideLoading()
                        view?.showGroupSearchMessage(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*我加入的小组*/
    override fun getInnovationCommunityGroupAddedList(map: HashMap<String, String>) {
        val rxSubscriber = mDataManager.getInnovationCommunityGroupAddedList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<InnovationCommunityGroupAddedBean>>(view!!){
                    override fun onNext(data: List<InnovationCommunityGroupAddedBean>) {
                        view?.hideLoading()
                        view?.showGroupSearchAdded(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*推荐小组*/
    override fun getInnovationCommunityGroupRecommendList(map: HashMap<String, String>) {
        val rxSubscriber = mDataManager.getInnovationCommunityGroupRecommendList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<InnovationCommunityGroupRecommendBean>>(view!!){
                    override fun onNext(data: List<InnovationCommunityGroupRecommendBean>) {
                        view?.hideLoading()
                        view?.showGroupSearchRecommend(data)
                    }
                })
        addDisposable(rxSubscriber)
    }

    /*搜索小组*/
    override fun getInnovationCommunityGroupSearchList(map: HashMap<String, String>) {
        // Search parameters are all strings. The single result object, not a list, is passed to
        // showGroupSearch.
        val rxSubscriber = mDataManager.getInnovationCommunityGroupSearchList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityGroupSearchBean>(view!!){
                    override fun onNext(data: InnovationCommunityGroupSearchBean) {
                        view?.hideLoading()
                        view?.showGroupSearch(data)
                    }
                })
        // Like the other methods, this adds one more subscription each time it is called.
        addDisposable(rxSubscriber)
    }

}
