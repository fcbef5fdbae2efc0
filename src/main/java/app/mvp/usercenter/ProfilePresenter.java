/*
 * Presenter contract typed to ProfileView. The profile request takes a uid string.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter<ProfileView> {
    void getProfileData(String uid);
}
