/*
 * Declares the requests an article screen's presenter can make, typed to ArticleView through
 * BasePresenter. Inputs are ids, type strings, query maps or OkHttp request bodies, and cancelling
 * a collection takes a URL string.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface ArticlePresenter extends BasePresenter<ArticleView> {
    void getArticleDe(String id, HashMap<String, Object> map);
    void getDetailsInfo(String type, String id);
    void getRelationsList(String type, String id, HashMap<String, Object> map);
    void getCommentsList(HashMap<String, Object> map);
    void getSaveComments(RequestBody arre);
    void deleteComment(String id);
    void getVoters(RequestBody arre);
    void getSaveCollection(RequestBody arre);
    void getCancelCollection(String url);
}
