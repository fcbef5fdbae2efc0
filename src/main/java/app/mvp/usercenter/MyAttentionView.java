/*
 * Receives a MyAttentionBean or a raw JSONObject, and has hideLoading with no showLoading
 * declared.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MyAttentionBean;

import org.json.JSONObject;

public interface MyAttentionView extends BaseView {
    void showMyAttention(MyAttentionBean bean);
    void showMyAttentionJson(JSONObject jsonObject);
    void hideLoading();
}
