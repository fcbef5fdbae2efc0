/*
 * Presenter contract typed to AllToolView. The list fetch takes a string-keyed map, the add call
 * takes an OkHttp RequestBody, and the minus call takes a URL string.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface AllToolPresenter extends BasePresenter <AllToolView> {
    void getServiceProductsListList(HashMap<String, Object> map);
    void doRequestAddSubscribePro(RequestBody body);
    void doRequestMinusSubscribePro(String url);
}
