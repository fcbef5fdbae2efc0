/*
 * Presenter contract typed to InstitutionDetailView. getInstitutionDe takes an id plus a map,
 * while the relation-count request takes only a map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionDetailPresenter extends BasePresenter<InstitutionDetailView> {
    void getInstitutionDe(String id, HashMap<String, Object> map);
    void getInstitutionDetailRelationCount(HashMap<String, Object> map);
}
