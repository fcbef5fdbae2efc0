/*
 * Presenter contract typed to StatusView, with one request, getJsConfigByNet, that takes no
 * arguments.
 */
package app.mvp.status;

import com.org.kexun.base.BasePresenter;

public interface StatusPresenter extends BasePresenter<StatusView> {
    void getJsConfigByNet();
}
