/*
 * Callbacks for a project screen: details info, comments, comment content and parsed project
 * content, with separate success, error and extra JSON methods and a plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DetailsInfoBean;
import com.org.kexun.model.bean.ProjectContent;

import org.json.JSONObject;

public interface ProjectView extends BaseView {

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showComments(CommentsBean commentsBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showProjectContent(ProjectContent articleContent);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showExtraJson(JSONObject jsonObject);
}
