/*
 * Callbacks for an awards screen: parsed awards content, comments and comment content, plus
 * separate methods for success JSON, error JSON, extra JSON and a plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AwardsContent;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;

import org.json.JSONObject;

public interface AwardsView extends BaseView {

    void showAwards(AwardsContent awardsContent);

    void showComments(CommentsBean commentsBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showExtraJson(JSONObject jsonObject);
}
