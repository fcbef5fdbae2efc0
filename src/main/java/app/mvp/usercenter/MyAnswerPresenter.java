/*
 * Presenter contract typed to MyAnswerView. The delete takes only an id string, while the list
 * takes a map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface MyAnswerPresenter extends BasePresenter<MyAnswerView> {
    void getDelPl(String id);
    void getMyAnswerList(HashMap<String, Object> map);
}
