/*
 * Presenter contract typed to MonographView. Its one request takes an id and a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface MonographPresenter extends BasePresenter<MonographView> {
    void getKycgMonographsList(String id, RequestBody arre);
}
