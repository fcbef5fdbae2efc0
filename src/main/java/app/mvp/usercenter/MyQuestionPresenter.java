/*
 * Presenter contract typed to MyQuestionView. Its list and delete requests both take a
 * string-keyed map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface MyQuestionPresenter extends BasePresenter<MyQuestionView> {
    void getMyQuestionList(HashMap<String, Object> map);
    void getDelTw(HashMap<String, Object> map);
}
