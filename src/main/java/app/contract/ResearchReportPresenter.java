package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ResearchReportPresenter extends BasePresenter<ResearchReportView> {
}
