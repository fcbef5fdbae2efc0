package com.org.kexun.contract.home;

import com.org.kexun.base.BasePresenter;
import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.HomeDtBean;
import com.org.kexun.model.bean.HomeKyXzBean;
import com.org.kexun.model.bean.HomeQkBean;
import com.org.kexun.model.bean.HomeReportBean;
import com.org.kexun.model.bean.ToolBean;

import java.util.HashMap;
import java.util.List;

/**
 * 首页最新：轮播、资讯、报告、工具、期刊、科研活动、学者
 */
public interface HomeContract {

    interface View extends BaseView {
        void getHomeDataSuccess(HomeKyXzBean bean);

        void getHomeQkListSuccess(List<HomeQkBean> list);

        void getHomeToolListSuccess(List<ToolBean> list);

        void getHomeDtListSuccess(List<HomeDtBean> list);

        void getHomeReportListSuccess(List<HomeReportBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeData(HashMap<String, String> map);

        void getHomeQkList(HashMap<String, Object> map);

        void getHomeReportlist(HashMap<String, Object> map);

        void getHomeDtListList();

        void getHomeToolList(HashMap<String, Object> map);
    }
}
