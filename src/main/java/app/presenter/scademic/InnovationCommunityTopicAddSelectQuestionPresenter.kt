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
        addSubscription(dataManager.getInnovationCommunityGroupSearchList(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityGroupSearchBean>(getView()!!){
                    override fun onNext(t: InnovationCommunityGroupSearchBean?) {
                        getView()?.hideLoading()
                        getView()?.showGroupSearchResult(t)
                    }
                }))
    }
}
