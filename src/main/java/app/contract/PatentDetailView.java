/*
 * Callbacks for patent list results: a parsed PatentBean, success and error JSON, and a plain
 * error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.PatentBean;

import org.json.JSONObject;

public interface PatentDetailView extends BaseView {


    void showPatent(PatentBean patentBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);
}
