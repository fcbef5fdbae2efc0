package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.JournalBean;

import okhttp3.RequestBody;

/**
 * 检索结果：期刊
 */
public interface JournalSearchContract {

    interface View extends BaseView {
        void getJournalListSuccess(JournalBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getJournalList(RequestBody arre);
    }
}
