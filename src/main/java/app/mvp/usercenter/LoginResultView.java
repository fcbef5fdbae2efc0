/*
 * A single success callback that receives the LoginResp from an email login.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.LoginResp;

public interface LoginResultView extends BaseView {
    void doLoginByEmailSuccess(LoginResp loginResp);
}
