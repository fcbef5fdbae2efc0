/*
 * Four callbacks in all: science detail arrives as a ScrenceDeBean or a JSONObject, and messages
 * as a string or a JSONObject.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ScrenceDeBean;

import org.json.JSONObject;

public interface ScienceDetailView extends BaseView {

    void showScienceDetail(ScrenceDeBean scenceContent);

    void showScienceDetailJson(JSONObject jsonObject);

    void showScienceMessage(String msg);

    void showScienceMessageJson(JSONObject jsonObject);

}
