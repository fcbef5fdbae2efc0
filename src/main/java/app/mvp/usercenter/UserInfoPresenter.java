/*
 * Presenter contract typed to UserInfoView. Its request takes a uid and a map, with the same
 * signature as AccountPresenter's method of the same name.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface UserInfoPresenter extends BasePresenter<UserInfoView> {
    void getUserinfoData(String uid, HashMap<String, Object> map);
}
