/*
 * A single callback that hands the view a SoftwareBean.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.SoftwareBean;

public interface SoftwareView extends BaseView {
    void showSoftware(SoftwareBean bean);
}
