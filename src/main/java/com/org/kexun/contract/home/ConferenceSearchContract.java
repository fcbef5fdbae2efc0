/*
 * Contract for a conference search screen: the view receives a ConferenceBean on success, and the
 * presenter's getConferenceList takes a request body that is built in advance.
 */
package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ConferenceBean;

import okhttp3.RequestBody;

/**
 * 检索结果：会议
 */
public interface ConferenceSearchContract {

    interface View extends BaseView {
        void getConferenceListSuccess(ConferenceBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getConferenceList(RequestBody arre);
    }
}
