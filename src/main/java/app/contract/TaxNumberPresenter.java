/*
 * Presenter contract for TaxNumberView: loads by uid, searches by query map, adds through an
 * OkHttp body, deletes by uid and map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface TaxNumberPresenter extends BasePresenter<TaxNumberView> {
    void getTaxNumberData(String uid);
    void getTaxNumberSearchData(HashMap<String, Object> map);
    void getAddTaxNumberData(RequestBody body);
    void getDelTaxNumberData(String uid, HashMap<String, Object> map);
}
