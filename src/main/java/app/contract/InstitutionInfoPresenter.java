/*
 * Presenter contract for InstitutionInfoView: one list request sent as an OkHttp body.
 */
package app.contract;

import okhttp3.RequestBody;
import com.org.kexun.base.BasePresenter;

public interface InstitutionInfoPresenter extends BasePresenter<InstitutionInfoView> {
    void getInstitutionList(RequestBody arre);
}
