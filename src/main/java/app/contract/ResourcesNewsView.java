/*
 * Receives news as either a ResourcesNewsBean or a raw JSONObject, and messages as either a plain
 * string or a JSONObject.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ResourcesNewsBean;

import org.json.JSONObject;

public interface ResourcesNewsView extends BaseView {

     void showResourcesNewsJson(JSONObject jsonObject);
     void showResourcesNews(ResourcesNewsBean bean);
     void showResourcesMessageJson(JSONObject jsonObject);
     void showResourcesMessage(String msg);
}
