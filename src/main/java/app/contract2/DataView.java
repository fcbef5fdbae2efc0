/*
 * Callbacks for adding or viewing a data record. They take a detail bean, an add result bean or a
 * message string.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AddDataBean;
import com.org.kexun.model.bean.DataDeBean;

public interface DataView extends BaseView {
    void showDataDetail(DataDeBean dataDeBean);
    void showAddData(AddDataBean addDataBeans);
    void showMessage(String msg);
}
