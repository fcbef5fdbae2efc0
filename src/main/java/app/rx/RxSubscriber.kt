/*
 * Rx subscriber base that sends request errors to the bound view and ignores completion, which
 * leaves onNext to subclasses.
 */
package app.rx

import com.org.kexun.base.BaseView
import io.reactivex.subscribers.ResourceSubscriber

/**
 * 统一处理请求错误：把错误信息交给界面显示
 */
abstract class RxSubscriber<T>(private val mView: BaseView) : ResourceSubscriber<T>() {

    override fun onError(e: Throwable) {
        // A null message falls back to toString().
        mView.showErrorMsg(e.message ?: e.toString())
    }

    override fun onComplete() {
    }
}
