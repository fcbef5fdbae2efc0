/*
 * Presenter contract typed to LoginView, with three requests, doLoginByPhone, doLoginByWechat and
 * getVerifyCode, each taking a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

import okhttp3.RequestBody;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void doLoginByPhone(RequestBody arre);
    void doLoginByWechat(RequestBody arre);
    void getVerifyCode(RequestBody arre);
}
