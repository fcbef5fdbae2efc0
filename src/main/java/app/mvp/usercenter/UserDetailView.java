/*
 * A single callback that passes the view a raw org.json JSONObject.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;

import org.json.JSONObject;

public interface UserDetailView extends BaseView {
    void showUserDetailJson(JSONObject jsonObject);
}
