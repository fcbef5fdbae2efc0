/*
 * View callback that receives the loaded HomeKyMoreBean for display.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.HomeKyMoreBean;

public interface HomeKyMoreView extends BaseView {

    void showHomeKyMore(HomeKyMoreBean homeKyMoreBean);

}
