/*
 * Callbacks for shared data. They take a ShareBean, two raw JSONObject responses and an error
 * string.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ShareBean;

import org.json.JSONObject;

public interface ShareView extends BaseView {
    void showShare(ShareBean shareBean);
    void showShareJson(JSONObject jsonObject);
    void showShareResult(JSONObject jsonObject);
    void showShareError(String msg);
}
