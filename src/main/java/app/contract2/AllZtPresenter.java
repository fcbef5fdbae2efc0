/*
 * Presenter contract that loads Zt data for an AllZtView from a string-to-string parameter map.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface AllZtPresenter extends BasePresenter<AllZtView> {
    void getAllZtData(HashMap<String, String> map);
}
