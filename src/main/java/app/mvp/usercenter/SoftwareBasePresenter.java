/*
 * Marker presenter contract that binds BasePresenter to SoftwareBaseView and adds no methods.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface SoftwareBasePresenter extends BasePresenter<SoftwareBaseView> {}
