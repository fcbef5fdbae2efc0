/*
 * View callback that receives the business data as one BusinessBean.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.BusinessBean;

public interface BusinessView extends BaseView {

    void showBusiness(BusinessBean businessBean);

}
