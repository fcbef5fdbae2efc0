/*
 * Receives a MyAnswerBean or a raw JSONObject, plus hideLoading without a matching showLoading.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MyAnswerBean;

import org.json.JSONObject;

public interface MyAnswerView extends BaseView {
    void showMyAnswer(MyAnswerBean myAnswerBean);
    void showMyAnswerJson(JSONObject jsonObject);
    void hideLoading();
}
