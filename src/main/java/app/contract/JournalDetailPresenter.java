/*
 * Presenter contract for JournalDetailView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface JournalDetailPresenter extends BasePresenter<JournalDetailView> {
    void getJournalList(RequestBody arre);
}
