/*
 * Presenter contract for PatentDetailView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface PatentDetailPresenter extends BasePresenter<PatentDetailView> {
    void getPatentList(RequestBody arre);
}
