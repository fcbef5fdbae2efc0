/*
 * Presenter contract for ScholarView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface FeedStatePresenter extends BasePresenter<ScholarView> {
    void getScholarList(RequestBody arre);
}
