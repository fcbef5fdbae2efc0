/*
 * Presenter contract typed to AwardsView. Its one request takes an id and a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface AwardsPresenter extends BasePresenter<AwardsView> {
    void getKycgAwardsList(String id, RequestBody arre);
}
