/*
 * Declares a journal screen's presenter requests, typed to JournalView: detail and paper lists by
 * id, subscribe and unsubscribe, comment save and delete, voting, and collection save and cancel,
 * with cancel taking a URL string.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface JournalPresenter extends BasePresenter<JournalView> {
    void getJournalDe(String id, HashMap<String, Object> map);
    void getJournalLw(String id, HashMap<String, Object> map);
    void getKnowledgeAddSubscribeJournal(RequestBody arre);
    void getKnowledgeCancelSubscribeJournalList(HashMap<String, Object> map);
    void getSaveComments(RequestBody arre);
    void deleteComment(String id);
    void getVoters(RequestBody arre);
    void getSaveCollection(RequestBody arre);
    void getCancelCollection(String url);
}
