/*
 * Callbacks for a data set detail screen. They use the same bean types as CommentDataView, under
 * De-prefixed names.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CommentsBean;
import com.org.kexun.model.bean.CommentsContent;
import com.org.kexun.model.bean.DataDeBean;

import org.json.JSONObject;

public interface DataDeCommentView extends BaseView {
    void showDeDetail(DataDeBean dataDeBean);
    void showDeComments(CommentsBean commentsBean);
    void showDeCommentsContent(CommentsContent commentsContent);
    void showDeCommentsJson(JSONObject jsonObject);
    void showDeResult(JSONObject jsonObject);
    void showDeSubmit(JSONObject jsonObject);
    /**
     * The error arrives as a plain string, not a bean or a JSONObject.
     */
    void showDeError(String msg);
}
