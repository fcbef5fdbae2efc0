/*
 * Presenter contract for InstitutionTeamView: loads institution detail by id and its team list by
 * type, each with a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionTeamPresenter extends BasePresenter<InstitutionTeamView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailTeam(String type, HashMap<String, Object> map);
}
