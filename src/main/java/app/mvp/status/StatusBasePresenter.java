/*
 * Marker presenter contract that binds BasePresenter to StatusBaseView and adds no methods.
 */
package app.mvp.status;

import com.org.kexun.base.BasePresenter;

public interface StatusBasePresenter extends BasePresenter<StatusBaseView> {}
