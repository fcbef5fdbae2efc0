package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ProjectBean;

import okhttp3.RequestBody;

/**
 * 检索结果：项目
 */
public interface ProjectSearchContract {

    interface View extends BaseView {
        void getProjectListSuccess(ProjectBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectList(RequestBody arre);
    }
}
