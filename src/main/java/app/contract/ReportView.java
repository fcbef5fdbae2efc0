/*
 * Callbacks for report list results: a parsed ReportBean, success and error JSON, and a plain
 * error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ReportBean;

import org.json.JSONObject;

public interface ReportView extends BaseView {

    void showReport(ReportBean reportBean);


    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);
}
