/*
 * Presenter contract that runs a group search from a string map.
 */
package app.contract2;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface GroupSearchResultPresenter extends BasePresenter<GroupSearchResultView> {
    void loadGroupSearchList(HashMap<String, String> map);
}
