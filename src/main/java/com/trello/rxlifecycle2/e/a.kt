/*
 * Adds extensions that bind Flowable and Observable streams to a View's lifecycle through
 * RxLifecycleAndroid. Both overloads share one Java class name.
 */
@file:JvmName("a")

package com.trello.rxlifecycle2.e

import android.view.View
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * 将流绑定到 View 的生命周期
 */
fun <T> Flowable<T>.a(view: View): Flowable<T> {
    return compose<T>(RxLifecycleAndroid.bindView(view))
}

fun <T> Observable<T>.a(view: View): Observable<T> {
    return compose<T>(RxLifecycleAndroid.bindView(view))
}
