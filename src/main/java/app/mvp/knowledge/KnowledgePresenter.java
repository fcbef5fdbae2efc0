package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

public interface KnowledgePresenter extends BasePresenter<KnowledgeView> {}
