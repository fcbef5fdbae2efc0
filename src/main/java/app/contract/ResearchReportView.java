/*
 * View callback that receives the loaded ResearchReportBean for display.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ResearchReportBean;

public interface ResearchReportView extends BaseView {

    void showResearchReport(ResearchReportBean researchReportBean);
}
