/*
 * Presenter contract for a data detail screen with comments, votes and collections, bound to
 * CommentDataView through BasePresenter. Every method returns void, so results come back by
 * another path, such as the paired view's callbacks.
 */
package app.contract2;

import java.util.HashMap;
import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface CommentDataPresenter extends BasePresenter<CommentDataView> {
    void getDataDe(String uuid);
    void getVoters(RequestBody arre);
    void saveComments(RequestBody arre);
    /**
     * Takes Object values, unlike the string-only maps used elsewhere, so non-string parameters
     * can be passed.
     */
    void getCommentsList(HashMap<String, Object> map);
    void cancelCollection(String url);
    void saveCollection(RequestBody arre);
    void deleteComment(String id);
}
