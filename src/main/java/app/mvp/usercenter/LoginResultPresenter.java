/*
 * Presenter contract typed to LoginResultView. The email login takes a nonce string and a code
 * string.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface LoginResultPresenter extends BasePresenter<LoginResultView> {
    void doLoginByEmail(String nonce, String code);
}
