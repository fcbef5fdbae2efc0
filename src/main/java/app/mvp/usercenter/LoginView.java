/*
 * Success callbacks: the two login callbacks each deliver a LoginResp, while the verify-code
 * success carries no data.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.LoginResp;

public interface LoginView extends BaseView {
    void doLoginByPhoneSuccess(LoginResp loginResp);
    void doLoginByWechatSuccess(LoginResp loginResp);
    void getVerifyCodeSuccess();
}
