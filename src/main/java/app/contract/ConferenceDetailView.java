/*
 * Callbacks for a conference detail screen: a parsed ConferenceBean, success and error JSON, and a
 * plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ConferenceBean;

import org.json.JSONObject;

public interface ConferenceDetailView extends BaseView {




    void showJson(JSONObject response);

    void showErrorJson(JSONObject jsonObject);

    void showError(String result);

    void showConference(ConferenceBean conferenceBean);
}
