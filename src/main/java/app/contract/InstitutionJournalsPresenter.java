/*
 * Presenter contract typed to InstitutionJournalsView. It pairs a detail request keyed by an id
 * and a map with a fruit-trend request that takes only a map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionJournalsPresenter extends BasePresenter<InstitutionJournalsView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailJournalsFruitTrend(HashMap<String, Object> map);
}
