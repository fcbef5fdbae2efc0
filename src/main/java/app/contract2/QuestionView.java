/*
 * Callbacks for the question list. They take a question bean, two raw JSONObject responses, and
 * separate error and message strings.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityQuestionBean;

import org.json.JSONObject;

public interface QuestionView extends BaseView {
    void showQuestion(InnovationCommunityQuestionBean innovationCommunityQuestionBean);
    void showQuestionJson(JSONObject jsonObject);
    void showQuestionResult(JSONObject jsonObject);
    void showQuestionError(String msg);
    void showQuestionMessage(String msg);
}
