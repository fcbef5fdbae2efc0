/*
 * Presenter contract for comments, collections, votes, invites and topic scholar or detail
 * loading, bound to CommentsView. Inputs are either Object-valued maps or OkHttp request bodies.
 */
package app.contract2;

import java.util.HashMap;
import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface CommentsPresenter extends BasePresenter<CommentsView> {
    void deleteComment(String id);
    void loadComments(HashMap<String, Object> map);
    void getSaveCollection(RequestBody arre);
    /**
     * Declared on the presenter and takes a url string, while its namesake in CommentsView takes a
     * message string instead.
     */
    void showCommentError(String url);
    void addScholarToTopic(HashMap<String, Object> map);
    void saveComment(RequestBody arre);
    void loadTopicDetail(HashMap<String, Object> map);
    void loadVoters(RequestBody arre);
    void loadInvitePeople(HashMap<String, Object> map);
}
