/*
 * Callbacks a patent screen implements to receive parsed patent content, comments, comment
 * content, details info and a list of related articles. Raw responses go through separate success,
 * error and extra JSON methods or a plain error string, and hideLoading ends the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ArticleDeRelationBean;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DetailsInfoBean;
import com.org.kexun.model.bean.PatentContent;

import java.util.List;

import org.json.JSONObject;

public interface PatentView extends BaseView {

    void showPatent(PatentContent patentContent);

    void showComments(CommentsBean commentsBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showRelatedArticles(List<ArticleDeRelationBean> articleDeRelationBeans);

    void showExtraJson(JSONObject jsonObject);




    void hideLoading();
}
