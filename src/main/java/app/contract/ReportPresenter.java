/*
 * Presenter contract for ReportView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface ReportPresenter extends BasePresenter<ReportView> {
    void getReportList(RequestBody arre);
}
