/*
 * Presenter contract typed to MyAttentionView. Its list and cancel requests both take a
 * string-keyed map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface MyAttentionPresenter extends BasePresenter<MyAttentionView> {
    void getMyAttentionList(HashMap<String, Object> map);
    void getCancelAttention(HashMap<String, Object> map);
}
