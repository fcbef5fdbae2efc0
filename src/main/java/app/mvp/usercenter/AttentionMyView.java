/*
 * Receives an AttentionMyBean or a raw JSONObject, plus hideLoading without a matching
 * showLoading.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AttentionMyBean;

import org.json.JSONObject;

public interface AttentionMyView extends BaseView {
    void showAttentionMy(AttentionMyBean bean);
    void showAttentionMyJson(JSONObject jsonObject);
    void hideLoading();
}
