package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.PatentBean;

import okhttp3.RequestBody;

/**
 * 检索结果：专利
 */
public interface PatentSearchContract {

    interface View extends BaseView {
        void getPatentListSuccess(PatentBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getPatentList(RequestBody arre);
    }
}
