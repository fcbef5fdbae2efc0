/*
 * A single callback that receives a list of ImproveInfoBean entries.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ImproveInfoBean;

import java.util.List;

public interface ImproveInfoView extends BaseView {

    void showImproveInfos(List<ImproveInfoBean> infos);
}
