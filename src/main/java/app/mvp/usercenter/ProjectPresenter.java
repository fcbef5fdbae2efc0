/*
 * Presenter contract typed to ProjectView. Its one request takes an id and a RequestBody.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface ProjectPresenter extends BasePresenter<ProjectView> {
    void getKycgProjectList(String id, RequestBody arre);
}
