package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ResourcesNewsBean;

import okhttp3.RequestBody;

/**
 * 检索结果：资讯
 */
public interface NewsSearchContract {

    interface View extends BaseView {
        void getNewsListSuccess(ResourcesNewsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getNewsList(RequestBody arre);
    }
}
