/*
 * Presenter contract typed to UserActionView, with eight requests that each take a RequestBody.
 * They send and verify codes by SMS and by email, make three submit variants, and call
 * requestXzUser.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface UserActionPresenter extends BasePresenter<UserActionView> {
    void sendSmsCode(RequestBody body);
    void verifySmsCode(RequestBody body);
    void sendEmailCode(RequestBody body);
    void verifyEmailCode(RequestBody body);
    void submitTarget(RequestBody body);
    void submitDefault(RequestBody body);
    void submitAffiliation(RequestBody body);
    void requestXzUser(RequestBody body);
}
