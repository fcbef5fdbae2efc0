/*
 * A single callback that hands the view a UserInfoBean.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.UserInfoBean;

public interface UserInfoView extends BaseView{
    void showUserInfo(UserInfoBean userInfoBean);
}
