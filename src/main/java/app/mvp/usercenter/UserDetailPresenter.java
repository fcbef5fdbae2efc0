/*
 * Presenter contract typed to UserDetailView. The feedback request takes a map of RequestBody
 * values keyed by name, plus a separate Object map.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface UserDetailPresenter extends BasePresenter<UserDetailView> {
    void getFeedbackData(HashMap<String, RequestBody> params, HashMap<String, Object> map);
}
