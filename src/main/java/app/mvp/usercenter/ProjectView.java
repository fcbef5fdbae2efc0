/*
 * Receives a ProjectBean or its raw JSONObject, and messages as either a string or a JSONObject.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ProjectBean;

import org.json.JSONObject;

public interface ProjectView extends BaseView {
    void showProject(ProjectBean projectBean);
    void showProjectJson(JSONObject jsonObject);
    void showProjectMessage(String msg);
    void showProjectMessageJson(JSONObject jsonObject);
}
