/*
 * Presenter contract in which attachView binds a view of type T and detachView releases it.
 */
package com.org.kexun.base;

public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
