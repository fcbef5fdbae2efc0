/*
 * Callbacks an article screen implements to receive parsed article content, comments, comment
 * content, details info and related articles. Raw results arrive through separate methods for
 * success JSON, error JSON and extra JSON, plus a plain-string error path, so an implementer
 * handles each one it expects.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ArticleContent;
import com.org.kexun.model.bean.ArticleDeRelationBean;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DetailsInfoBean;

import java.util.List;

import org.json.JSONObject;

public interface ArticleView extends BaseView {

    void showArticleContent(ArticleContent articleContent);

    void showComments(CommentsBean commentsBean);

    void showDetails(DetailsInfoBean detailsInfoBean);

    void showCommentsContent(CommentsContent commentsContent);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

    void showRelatedArticles(List<ArticleDeRelationBean> articleDeRelationBeans);

    void showExtraJson(JSONObject jsonObject);
}
