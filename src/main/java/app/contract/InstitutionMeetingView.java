/*
 * Receives the InstitutionContent and an InstitutionDetailMeetingBean through separate methods, so
 * either can be shown without the other.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailMeetingBean;

public interface InstitutionMeetingView extends BaseView {
    void showInstitutionInfo(InstitutionContent bean);
     void showMeeting(InstitutionDetailMeetingBean bean);
}
