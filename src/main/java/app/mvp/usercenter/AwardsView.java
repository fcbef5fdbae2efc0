/*
 * A single callback that hands the view an AwardsBean.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AwardsBean;

public interface AwardsView extends BaseView {
    void showAwards(AwardsBean bean);
}
