/*
 * Presenter contract for KeywordView: one request driven by a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface KeywordPresenter extends BasePresenter<KeywordView> {

    void getTaxSugData(HashMap<String, Object> map);
}
