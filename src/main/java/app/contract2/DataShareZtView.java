/*
 * View callback that receives one DataShareZtBean for display.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.DataShareZtBean;

public interface DataShareZtView extends BaseView {
    void showShareZt(DataShareZtBean shareZtBean);
}
