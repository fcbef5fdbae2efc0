/*
 * Presenter contract for InstitutionProjectView: loads institution detail by id and its project
 * list by type, each with a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionProjectPresenter extends BasePresenter<InstitutionProjectView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailProject(String type, HashMap<String, Object> map);
}
