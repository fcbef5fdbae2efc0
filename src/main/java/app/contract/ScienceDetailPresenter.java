/*
 * Presenter contract typed to ScienceDetailView. The detail fetch takes an id and a uid, the vote
 * and save calls take a RequestBody, and the cancel call takes a URL string.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import okhttp3.RequestBody;

public interface ScienceDetailPresenter extends BasePresenter<ScienceDetailView> {
    void getScienceDe(String id, String uid);
    void getVoters(RequestBody arre);
    void getSaveCollection(RequestBody arre);
    void getCancelCollection(String url);
}
