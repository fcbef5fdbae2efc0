/*
 * Callbacks for an institution's project screen: the institution's own content and its project
 * detail list, delivered as separate beans.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailProjectBean;

public interface InstitutionProjectView extends BaseView {

    void showInstitutionContent(InstitutionContent institutionContent);

    void showProjectDetail(InstitutionDetailProjectBean institutionRelate);
}
