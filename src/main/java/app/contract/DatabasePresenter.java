/*
 * Presenter contract for DatabaseView: saving and cancelling collect and thumbs-up, and loading
 * the detail list, each driven by a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface DatabasePresenter extends BasePresenter<DatabaseView> {

    void cancelCollect(HashMap<String, Object> map);

    void cancelThumbsUp(HashMap<String, Object> map);

    void getDataBaseResultDetailList(HashMap<String, Object> map);

    void saveCollect(HashMap<String, Object> map);

    void saveThumbsUp(HashMap<String, Object> map);
}
