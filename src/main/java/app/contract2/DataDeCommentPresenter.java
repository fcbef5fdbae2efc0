/*
 * Presenter contract for a data set detail screen with comments, collections and votes, bound to
 * DataDeCommentView.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface DataDeCommentPresenter extends BasePresenter<DataDeCommentView> {
    void deleteComment(String id);
    void getCommentsList(HashMap<String, Object> map);
    void getSaveCollection(RequestBody arre);
    /**
     * Only this method and getDataSetDe take a single string. The rest take a map or a request
     * body.
     */
    void getCancelCollection(String url);
    void getSaveComments(RequestBody arre);
    void getDataSetDe(String uuid);
    void getVoters(RequestBody arre);
}
