/*
 * Callbacks for an institution's patent screen: the institution's own content and its patent
 * detail list, delivered as separate beans.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailPatentBean;

public interface InstitutionPatentView extends BaseView {

    void showInstitutionContent(InstitutionContent institutionContent);

    void showPatentDetail(InstitutionDetailPatentBean institutionRelate);
}
