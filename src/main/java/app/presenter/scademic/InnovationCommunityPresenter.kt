/*
 * Drives the group screen of GroupView. Each of the four methods takes request parameters and
 * makes one DataManager call. It passes the stream through rxSchedulerChange and handleResult,
 * then subscribes with an RxSubscriber built on the current view. On each successful item the
 * view's loading indicator is hidden, and then the data goes to the view method that matches that
 * call. Every subscription is handed to addDisposable. The view must be attached when a method is
 * called, because view!! throws NullPointerException otherwise.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.GroupPresenter
import app.contract2.GroupView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupAndTopicTotalBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean

/**
 * 创客微群  相关组
 */
class InnovationCommunityPresenter(
        val mDataManager: DataManager
) : RxPresenter<GroupView>(), GroupPresenter {

    /*添加小组*/
    override fun setInnovationCommunityGroupAdd(map: HashMap<String, Any>) {
        // Parameters here are typed Any, unlike the String maps of the three read calls, so values
        // that are not strings can be put in the map.
        val rxSubscriber = mDataManager.setInnovationCommunityGroupAdd(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!){
                    override fun onNext(data: String) {
                        // view?. skips both calls if the view is gone by the time the result
                        // arrives. The loading indicator is hidden before the message is shown.
                        view?.hideLoading()
                        view?.showGroupMessage(data)
                    }
                })
        // subscribeWith returns the same subscriber, and that is what addDisposable receives. Each
        // call adds another one.
        addDisposable(rxSubscriber)
    }

    /*小组和话题总数*/
    override fun getInnovationCommunityGroupAndTopicTotal(map: HashMap<String, String>) {
        val rxSubscriber = mDataManager.getInnovationCommunityGroupAndTopicTotal(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityGroupAndTopicTotalBean>(view!!){
                    override fun onNext(data: InnovationCommunityGroupAndTopicTotalBean) {
                        view?.hideLoading()
                        view?.showGroupTotal(data)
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
                        // The list is passed on as received. Any handling of an empty list is up
                        // to showGroupAdded.
                        view?.showGroupAdded(data)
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
                        view?.showGroupRecommend(data)
                    }
                })
        addDisposable(rxSubscriber)
    }
}
