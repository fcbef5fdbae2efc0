/*
 * Base for screens driven by an injected presenter. onViewCreated calls the subclass's initInject,
 * which must set mPresenter before onDestroy reads it. BaseView's loading calls map onto the state
 * hooks, and error messages are shown on the content view.
 */
package com.org.kexun.base

import android.view.View
import android.view.ViewGroup
import com.org.kexun.app.App
import app.di.component.ActivityInjector
import app.di.component.AppComponent
import app.di.factory.ActivityModule
import com.org.kexun.util.MessageUtils
import javax.inject.Inject

abstract class BaseActivity<T : BasePresenter<*>> : SimpleActivity(), BaseView {

    @Inject
    protected lateinit var mPresenter: T

    override fun showErrorMsg(msg: String) {
        // android.R.id.content is the frame holding the activity's layout, so child 0 is the
        // layout root used as the message anchor.
        MessageUtils.show((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0), msg)
    }

    override fun stateError() {

    }

    override fun stateMain() {

    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        // Hiding the loader always returns to the main state, not to whatever state came before.
        stateMain()
    }

    override fun onViewCreated() {
        initInject()
    }

    /**
     * 依赖注入的入口
     */
    protected abstract fun initInject()

    /**
     * Each read builds a new component from the app-wide component and a fresh ActivityModule.
     */
    protected val activityComponent: ActivityInjector
        get() = AppComponent.builder()
                .dataSourceModule(App.getAppComponent())
                .applicationModule(activityModule)
                .build()

    protected val activityModule: ActivityModule
        get() = ActivityModule(this)

    override fun onDestroy() {
        // mPresenter is lateinit, so this throws if initInject never assigned it.
        mPresenter.detachView()
        super.onDestroy()
    }
}
