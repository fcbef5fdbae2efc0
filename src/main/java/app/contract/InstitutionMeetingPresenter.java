/*
 * Presenter contract typed to InstitutionMeetingView. The detail call takes an id and a map, and
 * the meeting call takes a type string and a map.
 */
package app.contract;

import com.org.kexun.base.BasePresenter;
import java.util.HashMap;

public interface InstitutionMeetingPresenter extends BasePresenter<InstitutionMeetingView> {
    void getInstitutionDetail(String id, HashMap<String, Object> map);
    void getInstitutionDetailMeeting(String type, HashMap<String, Object> map);
}
