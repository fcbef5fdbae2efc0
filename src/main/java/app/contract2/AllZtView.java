/*
 * View callback that receives a single AllZtBean to display.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AllZtBean;

public interface AllZtView extends BaseView {
    void showAllZt(AllZtBean allZtBean);
}
