/*
 * Presenter contract for the Tj screen, bound to DataTjView. All four methods take
 * string-to-string maps.
 */
package app.contract2;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface DataTjPresenter extends BasePresenter<DataTjView> {
    void loadHotPicData(HashMap<String, String> map);
    void loadMyFlData(HashMap<String, String> map);
    /**
     * The parameter is named arres, but it is a map like the others, not a request body.
     */
    void loadDyZtData(HashMap<String, String> arres);
    void deleteZtData(HashMap<String, String> map);
}
