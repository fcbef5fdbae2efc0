package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {
}
