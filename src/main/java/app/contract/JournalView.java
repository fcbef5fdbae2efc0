/*
 * Callbacks a journal screen implements: journal beans and content, the paper list, comment
 * content, and separate success, error and extra JSON methods plus a plain error string.
 * showJournal and showJournalExtra both take a JournalBean, and showLoading and hideLoading toggle
 * the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.JournalBean;
import com.org.kexun.model.bean.JournalContent;
import com.org.kexun.model.bean.JournalLwBean;

import org.json.JSONObject;

public interface JournalView extends BaseView {

    void showJournal(JournalBean journalBean);

    void showJournalContent(JournalContent journalContent);

    void showJournalLw(JournalLwBean journalContent);

    void showCommentsContent(CommentsContent commentsContent);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showJournalExtra(JournalBean journalBean);

    void showExtraJson(JSONObject jsonObject);
    void showLoading();
    void hideLoading();
}
