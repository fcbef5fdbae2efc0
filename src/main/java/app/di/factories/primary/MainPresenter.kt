/*
 * Presenter for a StatusBaseView that adds nothing beyond what RxPresenter provides.
 */
package app.di.factories.primary

import com.org.kexun.base.RxPresenter
import app.mvp.status.StatusBasePresenter
import app.mvp.status.StatusBaseView
import com.org.kexun.model.DataManager

class MainPresenter(
    mDataManager: DataManager
) : RxPresenter<StatusBaseView>(), StatusBasePresenter {


}
