package app.presenter.mine

import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import app.mvp.usercenter.SoftwareBasePresenter
import app.mvp.usercenter.SoftwareBaseView
import javax.inject.Inject

/**
 * 没有网络请求的 Presenter
 */
class PlaceholderPresenter @Inject constructor(
        mDataManager: DataManager
) : SoftwareBasePresenter, RxPresenter<SoftwareBaseView>()
