/*
 * Callbacks for resource article list results: a parsed ResourcesArticleBean, success and error
 * JSON, and a plain error string.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ResourcesArticleBean;

import org.json.JSONObject;

public interface ResourcesArticleView extends BaseView{

    void showResourcesArticle(ResourcesArticleBean resourcesArticleBean);

    void showJson(JSONObject response);

    void showError(String result);

    void showErrorJson(JSONObject jsonObject);

}
