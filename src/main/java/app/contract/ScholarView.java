/*
 * Receives a ScholarBean or its raw JSONObject form, and a message as either a string or a
 * JSONObject.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ScholarBean;

import org.json.JSONObject;

public interface ScholarView extends BaseView {

    void showScholar(ScholarBean scholarBean);
    void showScholarJson(JSONObject jsonObject);
    void showMessage(String msg);

    void showMessageJson(JSONObject jsonObject);

}
