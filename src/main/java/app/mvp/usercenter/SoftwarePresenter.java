/*
 * Presenter contract bound to SoftwareView, not SoftwareBaseView. Its one request takes an id and
 * a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface SoftwarePresenter extends BasePresenter<SoftwareView> {
    void getKycgSoftwareList(String id, RequestBody arre);
}
