/*
 * A single callback that hands the view a ScienceListBean to display.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.ScienceListBean;

public interface ScienceListView extends BaseView {

     void showScienceList(ScienceListBean scienceListBean);
}
