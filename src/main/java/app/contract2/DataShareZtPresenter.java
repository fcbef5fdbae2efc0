/*
 * Presenter contract that loads Fl data for a DataShareZtView from a string map.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface DataShareZtPresenter extends BasePresenter<DataShareZtView> {
    void getFlData(HashMap<String, String> map);
}
