/*
 * Callbacks a conference screen implements to receive parsed conference content, details info,
 * comments and comment content. Raw responses arrive through separate success, error and extra
 * JSON methods or a plain error string, and hideLoading ends the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.ConferenceContent;
import com.org.kexun.model.bean.DetailsInfoBean;

import org.json.JSONObject;

public interface ConferenceView extends BaseView {

    void showConferenceContent(ConferenceContent articleContent);

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showJson(JSONObject response);

    void showComments(CommentsBean commentsBean);

    void showErrorJson(JSONObject jsonObject);

    void showError(String result);

    void showCommentsContent(CommentsContent commentsContent);

    void showExtraJson(JSONObject jsonObject);
    void hideLoading();
}
