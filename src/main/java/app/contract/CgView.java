/*
 * View callbacks for a CgBean result and for ending the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.CgBean;

public interface CgView extends BaseView {

    void showCg(CgBean cgBean);

    void hideLoading();
}
