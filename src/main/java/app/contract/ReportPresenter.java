package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ReportPresenter extends BasePresenter<ReportView> {
}
