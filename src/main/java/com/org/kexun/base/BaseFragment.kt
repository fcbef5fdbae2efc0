/*
 * Fragment counterpart of the presenter base. onViewCreated injects through the subclass's
 * initInject, applies the system bar styling, then passes on to the superclass. onDestroyView
 * detaches the presenter, so the presenter is tied to the view's lifetime rather than the
 * fragment's. The component is built from the app-wide component and a FragmentModule wrapping
 * this fragment.
 */
package com.org.kexun.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.org.kexun.R
import com.org.kexun.app.App
import app.di.component.AppComponentImpl
import app.di.component.FragmentInjector
import app.di.factory.FragmentModule
import com.org.kexun.util.MessageUtils
import javax.inject.Inject

abstract class BaseFragment<T : BasePresenter<*>> : SimpleFragment(), BaseView {

    @Inject
    protected lateinit var mPresenter: T

    /**
     * 依赖注入的入口
     */
    protected abstract fun initInject()

    /**
     * A new component and a new module are created on every read.
     */
    protected val fragmentComponent: FragmentInjector
        get() = AppComponentImpl.builder()
                .setDataManagerModule(App.getAppComponent())
                .setAppModule(fragmentModule)
                .build()

    protected val fragmentModule: FragmentModule
        get() = FragmentModule(this)


    override fun showErrorMsg(msg: String) {
        // This needs an attached activity; when activity is null, a TypeCastException is thrown
        // instead of showing the message.
        MessageUtils.show((activity?.findViewById<ViewGroup>(android.R.id.content)
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup")).getChildAt(0), msg)
    }

    override fun stateError() {

    }

    override fun stateMain() {

    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        stateMain()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection and bar setup run before super.onViewCreated, so both are done before the
        // superclass continues its own view handling.
        initInject()
        initImmersionBar()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // The presenter is detached for each view, so a recreated view runs initInject again in
        // the next onViewCreated.
        mPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * Subclasses may override this to change or skip the bar styling, which runs on every
     * onViewCreated.
     */
    protected open fun initImmersionBar() {
        //在BaseFragment里初始化
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init()
    }
}
