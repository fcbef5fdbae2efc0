/*
 * Presenter contract typed to KnowledgeView for journal subscriptions. The Recommon, cancel and
 * my-subscription requests take a string-keyed map, while the journal list and add requests take a
 * RequestBody.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface KnowledgePresenter extends BasePresenter<KnowledgeView> {
    void doRequestRecommonSubscribeJournal(HashMap<String, Object> map);

    void getJournalList(RequestBody arre);

    void getKnowledgeCancelSubscribeJournalList(HashMap<String, Object> map);

    void getKnowledgeAddSubscribeJournal(RequestBody arre);

    void getKnowledgeMySubscribeJournalList(HashMap<String, Object> map);
}
