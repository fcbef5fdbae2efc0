/*
 * Presenter contract typed to AcademicTeamDetailView. Its single detail request takes a scholar id
 * and a team id.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface AcademicTeamDetailPresenter extends BasePresenter<AcademicTeamDetailView> {
    void getAcademicTeamDetail(String scholar_id, String team_id);
}
