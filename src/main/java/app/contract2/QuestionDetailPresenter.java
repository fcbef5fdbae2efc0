/*
 * Presenter contract for a question detail screen, bound to QuestionDetailView. It loads questions
 * and handles collections and votes.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface QuestionDetailPresenter extends BasePresenter<QuestionDetailView> {
    void getInnovationCommunityQuestionList(HashMap<String, Object> map);
    /**
     * Cancelling takes a url string, while saving a collection takes a request body.
     */
    void getCancelCollection(String url);
    void getSaveCollection(RequestBody arre);
    void getVoters(RequestBody arre);
}
