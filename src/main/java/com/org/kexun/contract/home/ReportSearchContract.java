package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ReportBean;

import okhttp3.RequestBody;

/**
 * 检索结果：报告
 */
public interface ReportSearchContract {

    interface View extends BaseView {
        void getReportListSuccess(ReportBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getReportList(RequestBody arre);
    }
}
