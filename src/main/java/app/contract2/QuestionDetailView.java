/*
 * Callbacks for question detail. They take one question bean, two raw JSONObject responses and an
 * error string.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityQuestionBean;

import org.json.JSONObject;

public interface QuestionDetailView extends BaseView {
    void showQuestionDetail(InnovationCommunityQuestionBean innovationCommunityQuestionBean);
    void showQuestionDetailJson(JSONObject jsonObject);
    void showQuestionDetailResult(JSONObject jsonObject);
    void showQuestionDetailError(String msg);
}
