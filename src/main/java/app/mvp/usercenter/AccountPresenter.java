/*
 * Presenter contract typed to AccountView. User info takes a uid and a map, cancel attention takes
 * a map, and attention takes a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface AccountPresenter extends BasePresenter<AccountView> {
    void getUserinfoData(String uid, HashMap<String, Object> map);
    void getCancelAttention(HashMap<String, Object> map);
    void getAttention(RequestBody arre);
}
