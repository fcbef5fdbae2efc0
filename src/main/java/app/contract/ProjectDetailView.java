/*
 * Callbacks for project list results: a parsed ProjectBean, success and error JSON, and a plain
 * error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ProjectBean;

import org.json.JSONObject;

public interface ProjectDetailView extends BaseView {

    void showProject(ProjectBean projectBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);
}
