/*
 * A single callback that hands the view a MonographBean.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.MonographBean;

public interface MonographView extends BaseView {
    void showMonograph(MonographBean monographBean);
}
