/*
 * Presenter contract for JournalInfoView: one info request driven by a query map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface JournalInfoPresenter extends BasePresenter<JournalInfoView> {
    void getJournalInfo(HashMap<String, Object> map);
}
