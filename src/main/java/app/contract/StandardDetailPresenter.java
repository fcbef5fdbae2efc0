/*
 * Presenter contract for StandardDetailView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface StandardDetailPresenter extends BasePresenter<StandardDetailView> {
    void getStandardList(RequestBody arre);
}
