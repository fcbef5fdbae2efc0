package app.presenter.scademic

import app.contract2.TopicDetailPresenter
import app.contract2.TopicDetailView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import org.json.JSONObject

class InnovationCommunityTopicAddPresenter(private val dataManager: DataManager) : RxPresenter<TopicDetailView>(), TopicDetailPresenter {
    override fun loadTopicAddScholar(map: HashMap<String, Any>) {
        addSubscription(dataManager.getInnovationCommunityTopicAddScholar(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityTopicAddScholarBean>(getView()!!){
                    override fun onNext(t: InnovationCommunityTopicAddScholarBean?) {
                        getView()?.hideLoading()
                        getView()?.showTopicScholar(t)
                    }
                }))
    }

    override fun loadTopicDetail(map: HashMap<String, Any>) {
        addSubscription(dataManager.getInnovationCommunityTopicDetail(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityTopicDetailBean>(getView()!!){
                    override fun onNext(t: InnovationCommunityTopicDetailBean?) {
                        getView()?.hideLoading()
                        getView()?.showTopicDetailView(t)
                    }
                }))
    }

    override fun loadUpHt(map: HashMap<String, Any>) {
        addSubscription(dataManager.setUpHt(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(getView()!!){
                    override fun onNext(t: JSONObject?) {
                        getView()?.hideLoading()
                        getView()?.showTopicJson(t)
                    }
                }))
    }

    override fun submitTopicAdd(map: HashMap<String, Any>) {
        addSubscription(dataManager.setInnovationCommunityTopicAdd(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(getView()!!){
                    override fun onNext(t: JSONObject?) {
                        getView()?.hideLoading()
                        getView()?.showTopicResult(t)
                    }
                }))
    }
}
