/*
 * Callbacks for the Xk screen. They deliver type beans, Xk beans, a share Zt bean and a plain list
 * of name strings.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataShareZtBean;
import com.org.kexun.model.bean.DataTypeBean;
import com.org.kexun.model.bean.DataXkBean;

import java.util.List;

public interface DataXkView extends BaseView {
    void showXkTypes(List<DataTypeBean> dataTjBeans);
    void showXkList(List<DataXkBean> dataXkBeans);
    void showXkShareZt(DataShareZtBean dataShareZtBean);
    /**
     * Takes bare strings rather than beans, so any fields beyond the names are not passed to it.
     */
    void showXkNames(List<String> dataNames);

}
