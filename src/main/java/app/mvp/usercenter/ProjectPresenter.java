package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface ProjectPresenter extends BasePresenter<ProjectView> {}
