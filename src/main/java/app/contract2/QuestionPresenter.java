/*
 * Presenter contract for the question list, bound to QuestionView. Besides collections and votes,
 * it can exit a group.
 */
package app.contract2;

import java.util.HashMap;
import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface QuestionPresenter extends BasePresenter<QuestionView> {
    void getCancelCollection(String url);
    void getInnovationCommunityQuestionList(HashMap<String, Object> map);
    void getSaveCollection(RequestBody arre);
    /**
     * Takes an Object-valued map, like the other group exit call in GroupSearchPresenter.
     */
    void setInnovationCommunityGroupExit(HashMap<String, Object> map);
    void getVoters(RequestBody arre);
}
