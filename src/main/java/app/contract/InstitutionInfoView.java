/*
 * Callbacks for institution list results: a parsed InstitutionBean, success and error JSON, and a
 * plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionBean;

import org.json.JSONObject;

public interface InstitutionInfoView extends BaseView {

    void showInstitution(InstitutionBean institutionBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

}
