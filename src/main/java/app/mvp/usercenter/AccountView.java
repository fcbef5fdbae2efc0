/*
 * Receives user info as a UserInfoBean, and two separate raw JSONObject payloads through
 * showAccountJson and showAccountDetailJson.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.UserInfoBean;

import org.json.JSONObject;

public interface AccountView extends BaseView {
    void showAccount(UserInfoBean userInfoBean);
    void showAccountJson(JSONObject jsonObject);

    void showAccountDetailJson(JSONObject jsonObject);
}
