/*
 * Presenter contract to load one data record by uuid, and to add or update a record from an OkHttp
 * request body.
 */
package app.contract2;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface DataPresenter extends BasePresenter<DataView> {
    void loadDataDetail(String uuid);
    void submitAddData(RequestBody arres);
    void updateData(RequestBody arres);
}
