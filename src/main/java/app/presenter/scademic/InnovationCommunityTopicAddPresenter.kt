/*
 * Runs four data-manager requests for a topic screen, each built from the caller's map in the same
 * way. The call goes through rxSchedulerChange and handleResult and is subscribed with an
 * RxSubscriber bound to the current view. The subscription is then registered via addDisposable.
 * Each result first hides the view's loading state and then goes to its own show method.
 */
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
        addDisposable(dataManager.getInnovationCommunityTopicAddScholar(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityTopicAddScholarBean>(view!!){
                    override fun onNext(t: InnovationCommunityTopicAddScholarBean?) {
                        // Loading is hidden before the data is shown, and a null result still
                        // reaches showTopicScholar.
                        view?.hideLoading()
                        view?.showTopicScholar(t)
                    }
                }))
    }

    override fun loadTopicDetail(map: HashMap<String, Any>) {
        addDisposable(dataManager.getInnovationCommunityTopicDetail(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<InnovationCommunityTopicDetailBean>(view!!){
                    override fun onNext(t: InnovationCommunityTopicDetailBean?) {
                        view?.hideLoading()
                        view?.showTopicDetailView(t)
                    }
                }))
    }

    /**
     * The map goes to setUpHt unchanged, and the response is handed to showTopicJson as a raw
     * JSONObject without any parsing in this class.
     */
    override fun loadUpHt(map: HashMap<String, Any>) {
        addDisposable(dataManager.setUpHt(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!){
                    override fun onNext(t: JSONObject?) {
                        view?.hideLoading()
                        view?.showTopicJson(t)
                    }
                }))
    }

    /**
     * This has the same chain as loadUpHt but calls setInnovationCommunityTopicAdd and reports the
     * JSONObject through showTopicResult.
     */
    override fun submitTopicAdd(map: HashMap<String, Any>) {
        addDisposable(dataManager.setInnovationCommunityTopicAdd(map)
                .rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!){
                    override fun onNext(t: JSONObject?) {
                        view?.hideLoading()
                        view?.showTopicResult(t)
                    }
                }))
    }
}
