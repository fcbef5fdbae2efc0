/*
 * Presenter base that holds the attached view and collects subscriptions in a single
 * CompositeDisposable. detachView nulls the view and clears the container without disposing of it,
 * so the presenter can be attached again and can add new subscriptions.
 */
package com.org.kexun.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 基于Rx的Presenter封装,控制订阅的生命周期
 */
abstract class RxPresenter<T> : BasePresenter<T> {

    protected var mView: T? = null

    private val compositeDisposable = CompositeDisposable()

    val view: T?
        get() = mView

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun attachView(view: T) {
        mView = view
    }

    override fun detachView() {
        mView = null
        // clear disposes every subscription that was added while keeping the container usable.
        compositeDisposable.clear()
    }
}
