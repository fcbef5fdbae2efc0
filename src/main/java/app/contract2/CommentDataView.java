/*
 * Callbacks a data comments screen implements. Typed beans carry the detail, the comment list and
 * one comment's content. Raw org.json objects carry other responses, and a plain string carries an
 * error message.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DataDeBean;

import org.json.JSONObject;

public interface CommentDataView extends BaseView {
    void showDataDetail(DataDeBean dataDeBean);
    void showDataComments(CommentsBean commentsBean);
    void showDataCommentsContent(CommentsContent commentsContent);
    /**
     * Three separate JSONObject callbacks exist, so each kind of raw response reaches its own
     * handler.
     */
    void showDataCommentsJson(JSONObject jsonObject);
    void showDataResult(JSONObject jsonObject);
    void showDataSubmit(JSONObject jsonObject);
    void showDataError(String msg);
}
