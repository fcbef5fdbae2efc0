/*
 * Receives an AcademicTeamBean and a hideLoading call, with no showLoading declared.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AcademicTeamBean;

public interface AcademicTeamView extends BaseView {
    void showAcademicTeam(AcademicTeamBean academicTeamBean);
    void hideLoading();
}
