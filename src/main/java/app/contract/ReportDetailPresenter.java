/*
 * Presenter contract for ReportDetailView: loads a report and its comments, saves a comment from a
 * map of OkHttp body parts, and saves or cancels collect and thumbs-up by map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface ReportDetailPresenter extends BasePresenter<ReportDetailView> {
    void getReportDe(HashMap<String, Object> map);
    void getReportComment(HashMap<String, Object> map);
    void getSaveComment(HashMap<String, RequestBody> map);
    void saveCollect(HashMap<String, Object> map);
    void cancelCollect(HashMap<String, Object> map);
    void saveThumbsUp(HashMap<String, Object> map);
    void cancelThumbsUp(HashMap<String, Object> map);
}
