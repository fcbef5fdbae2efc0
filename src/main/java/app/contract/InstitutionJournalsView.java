/*
 * Receives two results: an InstitutionContent, the same type InstitutionDetailView takes, and an
 * InstitutionDetailJournalsFruitTrendBean.
 */
package app.contract;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.InstitutionContent;
import com.org.kexun.model.bean.InstitutionDetailJournalsFruitTrendBean;

public interface InstitutionJournalsView extends BaseView {
     void showInstitutionContent(InstitutionContent bean);
     void showFruitTrend(InstitutionDetailJournalsFruitTrendBean bean);
}
