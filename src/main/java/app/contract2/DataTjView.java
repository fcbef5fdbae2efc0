/*
 * Callbacks for the Tj screen. One delivers a share Zt bean, one a list of Tj beans, and two
 * deliver separate error and message strings.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataShareZtBean;
import com.org.kexun.model.bean.DataTjBean;

import java.util.List;

public interface DataTjView extends BaseView {
    void showDataShareZt(DataShareZtBean dataShareZtBean);
    void showDataTjList(List<DataTjBean> dataTjBeans);
    void showTjError(String msg);
    void showTjMessage(String msg);
}
