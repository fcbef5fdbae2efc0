package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

public interface KnowledgeServicePresenter extends BasePresenter<KnowledgeServiceView> {}
