/*
 * Presenter contract for the group screen, bound to GroupView. Joining a group takes an
 * Object-valued map.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface GroupPresenter extends BasePresenter<GroupView> {
    void setInnovationCommunityGroupAdd(HashMap<String, Object> map);
    /**
     * The three loading methods take string-only maps, unlike the add call above.
     */
    void getInnovationCommunityGroupAndTopicTotal(HashMap<String, String> map);
    void getInnovationCommunityGroupAddedList(HashMap<String, String> map);
    void getInnovationCommunityGroupRecommendList(HashMap<String, String> map);
}
