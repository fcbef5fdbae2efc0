/*
 * View callbacks that receive an AllToolBean, plus a pair of methods that show or hide the empty
 * state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AllToolBean;

public interface AllToolView extends BaseView {
    void showAllTools(AllToolBean bean);
    void showEmptyTools();
    void hideEmptyTools();
}
