/*
 * A single callback that hands the view a ProfileBean.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ProfileBean;

public interface ProfileView extends BaseView {
    void showProfile(ProfileBean profileBean);
}
