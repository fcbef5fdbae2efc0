/*
 * View callback that receives the added-group list as a list of beans.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean;

import java.util.List;

public interface GroupAddedView extends BaseView {
    void showGroupAddedList(List<InnovationCommunityGroupAddedBean> addedBeans);
}
