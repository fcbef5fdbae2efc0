/*
 * Presenter contract for the Xk screen. Only getDataZt takes parameters; the other three take
 * none.
 */
package app.contract2;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface DataXkPresenter extends BasePresenter<DataXkView> {
    void getDataZt(HashMap<String, String> map);
    void getDataGjc();
    void getDataType();
    void getDataXk();
}
