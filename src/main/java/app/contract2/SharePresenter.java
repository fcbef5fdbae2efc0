/*
 * Presenter contract for shared data, bound to ShareView. Loading uses a string map, and
 * collections and votes use request bodies or a url.
 */
package app.contract2;

import java.util.HashMap;
import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface SharePresenter extends BasePresenter<ShareView> {
    void getCancelCollection(String url);
    void getShareData(HashMap<String, String> map);
    void getSaveCollection(RequestBody arre);
    void getVoters(RequestBody arre);
}
