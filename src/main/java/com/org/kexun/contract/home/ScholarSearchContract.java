package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ScholarBean;

import okhttp3.RequestBody;

/**
 * 检索结果：学者
 */
public interface ScholarSearchContract {

    interface View extends BaseView {
        void getScholarListSuccess(ScholarBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getScholarList(RequestBody arre);
    }
}
