/*
 * Callbacks for a monograph screen: parsed monograph content, details info, comments, comment
 * content and a list of XgNewsBean items. Raw responses use separate success, error and extra JSON
 * methods or a plain error string, and hideLoading ends the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DetailsInfoBean;
import com.org.kexun.model.bean.MonographContent;
import com.org.kexun.model.bean.XgNewsBean;

import java.util.List;

import org.json.JSONObject;

public interface MonographView extends BaseView {

    void showMonograph(MonographContent MonographContent);

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showComments(CommentsBean commentsBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showNews(List<XgNewsBean> newsBeans);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showExtraJson(JSONObject jsonObject);
    void hideLoading();
}
