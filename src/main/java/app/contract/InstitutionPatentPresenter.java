/*
 * Presenter contract for InstitutionPatentView: loads institution detail by id and its patent list
 * by type, each with a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionPatentPresenter extends BasePresenter<InstitutionPatentView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailPatent(String type, HashMap<String, Object> map);
}
