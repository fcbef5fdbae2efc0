/*
 * Callbacks for standard list results: a parsed StandardBean, success and error JSON, and a plain
 * error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.StandardBean;

import org.json.JSONObject;

public interface StandardDetailView extends BaseView {


    void showStandard(StandardBean standardBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);
}
