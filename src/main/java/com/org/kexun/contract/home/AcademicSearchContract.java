package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ResourcesArticleBean;

import okhttp3.RequestBody;

/**
 * 检索结果：论文
 */
public interface AcademicSearchContract {

    interface View extends BaseView {
        void getArticleListSuccess(ResourcesArticleBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleList(RequestBody arre);
    }
}
