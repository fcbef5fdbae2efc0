package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.StandardBean;

import okhttp3.RequestBody;

/**
 * 检索结果：标准
 */
public interface StandardSearchContract {

    interface View extends BaseView {
        void getStandardListSuccess(StandardBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getStandardList(RequestBody arre);
    }
}
