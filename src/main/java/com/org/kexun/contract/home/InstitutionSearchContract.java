package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionBean;

import okhttp3.RequestBody;

/**
 * 检索结果：机构
 */
public interface InstitutionSearchContract {

    interface View extends BaseView {
        void getInstitutionListSuccess(InstitutionBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getInstitutionList(RequestBody arre);
    }
}
