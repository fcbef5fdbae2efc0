/*
 * Presenter contract for InstitutionView: loads institution detail by id and its paper list by
 * type, both with query maps.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionPresenter extends BasePresenter<InstitutionView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailPaper(String type, HashMap<String, Object> map);
}
