/*
 * Callbacks for an institution's paper screen: the institution's own content and its paper detail
 * list, delivered as separate beans.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailPaperBean;

public interface InstitutionView extends BaseView {

    void showInstitutionContent(InstitutionContent institutionContent);

    void showPaperDetail(InstitutionDetailPaperBean institutionRelate);
}
