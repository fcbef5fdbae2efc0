/*
 * Presenter contract for ResearchReportView: one list request driven by a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface ResearchReportPresenter extends BasePresenter<ResearchReportView> {

    void getResearchReportListList(HashMap<String, Object> map);
}
