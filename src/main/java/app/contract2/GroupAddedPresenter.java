/*
 * Presenter contract that loads the added-group list from a string map.
 */
package app.contract2;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface GroupAddedPresenter extends BasePresenter<GroupAddedView> {
    void loadGroupAddedList(HashMap<String, String> map);
}
