/*
 * Callbacks for journal list results: a parsed JournalBean, success and error JSON, and a plain
 * error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.JournalBean;

import org.json.JSONObject;

public interface JournalDetailView extends BaseView {
    void showJournal(JournalBean journalBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);
}
