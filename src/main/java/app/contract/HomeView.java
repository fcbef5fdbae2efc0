/*
 * Callbacks that receive one HomeKyXzBean and four lists, of HomeQkBean, ToolBean, HomeDtBean and
 * HomeReportBean. Every method returns void, so the view only takes data in and hands nothing
 * back.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.HomeDtBean;
import com.org.kexun.model.bean.HomeKyXzBean;
import com.org.kexun.model.bean.HomeQkBean;
import com.org.kexun.model.bean.HomeReportBean;
import com.org.kexun.model.bean.ToolBean;

import java.util.List;

public interface HomeView extends BaseView {
    void showKyXz(HomeKyXzBean kyXzBean);

    void showQk(List<HomeQkBean> list);

    void showTools(List<ToolBean> tools);

    void showDt(List<HomeDtBean> lists);

    void showReports(List<HomeReportBean> list);
}
