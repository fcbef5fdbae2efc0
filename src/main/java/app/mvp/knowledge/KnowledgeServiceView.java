/*
 * Receives a list of KnowledgeServiceData, plus state callbacks for loading, empty and retry, and
 * confirmations that a thumbs-up finished or a collect was cancelled.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BaseView;
import com.org.kexun.model.bean.KnowledgeServiceData;

import java.util.List;

public interface KnowledgeServiceView extends BaseView {
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showRetry();
    void showServiceList(List<KnowledgeServiceData> data);
    void showThumbsUpDone();
    void showCollectCanceled();
}
