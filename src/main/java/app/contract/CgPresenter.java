/*
 * Presenter contract for CgView: one list request by type, id and query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface CgPresenter extends BasePresenter<CgView> {
    void getCgList(String type, String id, HashMap<String, Object> map);
}
