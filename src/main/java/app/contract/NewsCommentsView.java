/*
 * Receives comment and news data in two forms: typed beans (CommentsBean, CommentsContent,
 * NewsContent, a list of XgNewsBean) and raw org.json JSONObject payloads, plus a plain-string
 * message.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.NewsContent;
import com.org.kexun.model.bean.XgNewsBean;

import java.util.List;

import org.json.JSONObject;

public interface NewsCommentsView extends BaseView {

    void showComments(CommentsBean content);
    void showCommentsContent(CommentsContent content);
    void showNews(NewsContent content);
    void showXgNews(List<XgNewsBean> content);

    /**
     * These JSONObject variants hand over unparsed payloads, so reading their fields is left to
     * the implementer.
     */
    void showNewsJson(JSONObject content);
    void showNewsMessage(String msg);
    void showNewsMessageJson(JSONObject content);
    void showCommentsJson(JSONObject content);
}
