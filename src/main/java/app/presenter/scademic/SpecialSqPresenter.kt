/*
 * Sends a RequestBody through DataManager.getAddZtData and passes the emitted String to the
 * attached KeywordView, hiding loading first.
 */
package app.presenter.scademic

import app.contract2.KeywordPresenter
import app.contract2.KeywordView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import okhttp3.RequestBody

class SpecialSqPresenter(val mDataManager: DataManager) : RxPresenter<KeywordView>(), KeywordPresenter {
    override fun getAddZtData(body: RequestBody) {
      addDisposable(  mDataManager.getAddZtData(body).rxSchedulerChange().handleResult()
          .subscribeWith(object: RxSubscriber<String>(view?: throw NullPointerException())
          {
              override fun onNext(t: String) {

                  view?.hideLoading()
                  view?.showKeyword(t)

              }

          })
      )
    }

}
