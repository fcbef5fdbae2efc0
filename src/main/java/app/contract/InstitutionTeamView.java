/*
 * Callbacks for an institution's team screen: the institution's own content and its team detail
 * list, delivered as separate beans.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailTeamBean;

public interface InstitutionTeamView extends BaseView {

    void showInstitutionContent(InstitutionContent institutionContent);

    void showTeamDetail(InstitutionDetailTeamBean institutionRelate);
}
