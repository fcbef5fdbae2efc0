package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ReportContentPresenter extends BasePresenter<ReportContentView> {
}
