package app.presenter.home

import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.InstitutionDetailProjectContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailProjectBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class InstitutionDetailProjectPresenter(mDataManager: DataManager) : RxPresenter<InstitutionDetailProjectContract.View>(), InstitutionDetailProjectContract.Presenter {

    private val dataManager: DataManager = mDataManager


    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        addSubscribe(dataManager.getInstitutionDe(id, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<InstitutionContent>(getView()!!) {

            override fun onNext(t: InstitutionContent) {
                view?.hideLoading()
                view?.showInstitutionContent(t)
            }

        }))
    }


    override fun getInstitutionDetailProject(type: String, map: HashMap<String, Any>) {
        addSubscribe(dataManager.getInstitutionDetailProject(type, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<InstitutionDetailProjectBean>(getView()!!) {

            override fun onNext(t: InstitutionDetailProjectBean) {
                view?.hideLoading()
                view?.showProjectDetail(t)
            }

        }))
    }

}
