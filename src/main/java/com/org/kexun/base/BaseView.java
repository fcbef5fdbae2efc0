/*
 * Callbacks that presenters use to show error messages, screen states and loading indicators.
 */
package com.org.kexun.base;

public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateMain();

    void stateLoading();

    void showLoading();

    void hideLoading();
}
