/*
 * Outcome callbacks that share types across methods. Three take an ErrorBean (error, failure,
 * warning) and three take a UserInfoBean (user, info, detail), so the method called, not the
 * payload, tells these cases apart. One more takes a SimilarsBean and one takes nothing.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ErrorBean;
import com.org.kexun.model.bean.SimilarsBean;
import com.org.kexun.model.bean.UserInfoBean;

public interface UserActionView extends BaseView {
    void showActionError(ErrorBean error);
    void showSimilars(SimilarsBean similarsBean);
    void showActionUser(UserInfoBean userInfoBean);
    void showActionFailure(ErrorBean failure);
    void showActionUserInfo(UserInfoBean userInfoBean);
    void showActionWarning(ErrorBean warning);
    void showActionUserDetail(UserInfoBean userInfoBean);
    void showActionEmpty();
}
