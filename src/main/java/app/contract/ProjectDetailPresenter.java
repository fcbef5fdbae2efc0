/*
 * Presenter contract for ProjectDetailView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {
    void getProjectList(RequestBody arre);
}
