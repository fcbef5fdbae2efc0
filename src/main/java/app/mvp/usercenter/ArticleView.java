/*
 * Receives an XkTypeBean, an ErrorBean, a ResourcesArticleBean and a keyword list for tags. Errors
 * come as a typed bean rather than as a string or JSON.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ErrorBean;
import com.org.kexun.model.bean.ResourcesArticleBean;
import com.org.kexun.model.bean.XkTypeBean;

import java.util.List;

public interface ArticleView extends BaseView {
    void showArticleXkType(XkTypeBean bean);
    void showArticleError(ErrorBean bean);
    void showArticle(ResourcesArticleBean resourcesArticleBean);
    void showArticleTags(List<String> keyword);
}
