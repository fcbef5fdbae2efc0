/*
 * Presenter contract for HomeKyMoreView with one request taking string-valued parameters.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface HomeKyMorePresenter extends BasePresenter<HomeKyMoreView> {
    void getKyxzData(HashMap<String, String> map);
}
