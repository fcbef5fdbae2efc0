/*
 * Marker presenter contract that only binds BasePresenter to KnowledgeBaseView and adds no methods
 * of its own.
 */
package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

public interface KnowledgeBasePresenter extends BasePresenter<KnowledgeBaseView> {}
