/*
 * Callbacks for the group search screen. Recommended and added groups arrive as lists, and the
 * search result arrives as one bean.
 */
package app.contract2;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean;
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean;
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean;

import java.util.List;

public interface GroupSearchView extends BaseView {
    void showGroupSearchRecommend(List<InnovationCommunityGroupRecommendBean> groupRecommendBeans);
    void showGroupSearchAdded(List<InnovationCommunityGroupAddedBean> groupAddedBeans);
    void showGroupSearch(InnovationCommunityGroupSearchBean groupSearchBeans);
    /**
     * Errors and ordinary messages have separate callbacks, so an implementer can show them
     * differently.
     */
    void showGroupSearchError(String msg);
    void showGroupSearchMessage(String msg);
}
