/*
 * Presenter contract typed to AcademicTeamView. The team request takes a scholar id and a
 * string-keyed map.
 */
package app.mvp.usercenter;

import java.util.HashMap;
import com.org.kexun.base.BasePresenter;

public interface AcademicTeamPresenter extends BasePresenter<AcademicTeamView> {
    void getAcademicTeam(String scholar_id, HashMap<String, Object> map);
}
