/*
 * Callbacks for a standard screen: parsed standard content, comments, comment content, a list of
 * XgNewsBean items and details info, with separate success, error and extra JSON methods plus a
 * plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DetailsInfoBean;
import com.org.kexun.model.bean.StandardContent;
import com.org.kexun.model.bean.XgNewsBean;

import java.util.List;

import org.json.JSONObject;

public interface StandardView extends BaseView {

    void showStandard(StandardContent standardContent);

    void showComments(CommentsBean commentsBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showNews(List<XgNewsBean> newsBeans);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showExtraJson(JSONObject jsonObject);
}
