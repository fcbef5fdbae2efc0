package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface AcademicTeamPresenter extends BasePresenter<AcademicTeamView> {}
