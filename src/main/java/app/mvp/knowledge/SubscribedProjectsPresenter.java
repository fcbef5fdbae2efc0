package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

public interface SubscribedProjectsPresenter extends BasePresenter<SubscribedProjectsView> {}
