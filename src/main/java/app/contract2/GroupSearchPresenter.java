/*
 * Presenter contract for group search, bound to GroupSearchView. It covers join and exit calls
 * with Object-valued maps, and added, recommended and search list loads with string maps.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface GroupSearchPresenter extends BasePresenter<GroupSearchView> {
    void setInnovationCommunityGroupAdd(HashMap<String, Object> map);
    void setInnovationCommunityGroupExit(HashMap<String, Object> map);
    void getInnovationCommunityGroupAddedList(HashMap<String, String> map);
    /**
     * Declared here and in GroupPresenter with the same parameter type, but each is bound to a
     * different view.
     */
    void getInnovationCommunityGroupRecommendList(HashMap<String, String> map);
    void getInnovationCommunityGroupSearchList(HashMap<String, String> map);
}
