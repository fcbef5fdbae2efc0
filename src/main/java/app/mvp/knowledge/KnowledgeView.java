/*
 * Four callbacks take the same JournalBean type, for detail, list, summary and stats, so an
 * implementer tells them apart by the method called, not by the payload. A fifth callback takes a
 * list of KnowledgeServiceData.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.JournalBean;
import com.org.kexun.model.bean.KnowledgeServiceData;

import java.util.List;

public interface KnowledgeView extends BaseView {
    void showJournalDetail(JournalBean journalBean);
    void showJournalList(JournalBean journalBean);
    void showJournalSummary(JournalBean journalBean);
    void showJournalStats(JournalBean journalBean);
    void showKnowledgeServices(List<KnowledgeServiceData> datas);
}
