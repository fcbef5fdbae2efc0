/*
 * Presenter contract typed to AttentionMyView. Its list and cancel requests both take a
 * string-keyed map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface AttentionMyPresenter extends BasePresenter<AttentionMyView> {
    void getAttentionMyList(HashMap<String, Object> map);
    void getCancelAttention(HashMap<String, Object> map);
}
