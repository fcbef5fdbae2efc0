/*
 * Receives a MyQuestionBean and a plain-string message, and declares both showLoading and
 * hideLoading.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MyQuestionBean;

public interface MyQuestionView extends BaseView {
    void showMyQuestion(MyQuestionBean bean);
    void showMyQuestionMessage(String msg);
    void showLoading();
    void hideLoading();
}
