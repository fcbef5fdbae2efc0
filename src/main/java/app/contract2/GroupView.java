/*
 * Callbacks for the group screen. They take a totals bean, lists of added and recommended groups,
 * and a message string.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean;
import com.org.kexun.model.bean.InnovationCommunityGroupAndTopicTotalBean;
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean;

import java.util.List;

public interface GroupView extends BaseView {
    /**
     * The totals bean is single, while the two group callbacks below take lists.
     */
    void showGroupTotal(InnovationCommunityGroupAndTopicTotalBean innovationCommunityGroupAndTopicTotalBean);
    void showGroupAdded(List<InnovationCommunityGroupAddedBean> innovationCommunityGroupAddedBeans);
    void showGroupMessage(String msg);
    void showGroupRecommend(List<InnovationCommunityGroupRecommendBean> groupRecommendBeans);
}
