/*
 * Callbacks for a report detail screen: the report and its comments as beans, loading start and
 * end, error, save and delete results as JSON, and success hooks for thumbs-up changes.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ReportCommentBean;
import com.org.kexun.model.bean.ReportDeBean;

import org.json.JSONObject;

public interface ReportDetailView extends BaseView {


    void showReportDetail(ReportDeBean reportDeBean);

    void showLoading();

    void hideLoading();

    void showErrorDetail(JSONObject error);

    void showSaveResult(JSONObject result);

    void showDeleteResult(JSONObject result);

    void showReportComment(ReportCommentBean reportCommentBean);
    void saveThumbsUpSuccess();
    void cancelThumbsUpSuccess();
}
