/*
 * View callbacks for a loaded JournalInfoBean and for ending the loading state.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.JournalInfoBean;

public interface JournalInfoView extends BaseView {

    void showJournalInfo(JournalInfoBean journalInfoBean);

    void hideLoading();
}
