/*
 * Receives an AcademicTeamDetailBean and declares its own hideLoading, with no matching
 * showLoading here.
 */
package app.mvp.usercenter;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.AcademicTeamDetailBean;

public interface AcademicTeamDetailView extends BaseView {
    void showAcademicTeamDetail(AcademicTeamDetailBean academicTeamDetailBean);
    void hideLoading();
}
