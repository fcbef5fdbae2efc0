/*
 * Presenter contract typed to ScienceListView, with one list request built from a string-keyed
 * map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface ScienceListPresenter extends BasePresenter<ScienceListView> {
    void getScienceListList(HashMap<String, Object> map);
}
