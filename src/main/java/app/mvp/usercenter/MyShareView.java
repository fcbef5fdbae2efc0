/*
 * Receives a MyShareBean and a string message, and has paired showLoading and hideLoading calls.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MyShareBean;

public interface MyShareView extends BaseView {
    void showMyShare(MyShareBean bean);
    void showMyShareMessage(String msg);
    void showLoading();
    void hideLoading();
}
