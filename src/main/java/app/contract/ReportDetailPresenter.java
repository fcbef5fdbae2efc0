package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ReportDetailPresenter extends BasePresenter<ReportDetailView> {
}
