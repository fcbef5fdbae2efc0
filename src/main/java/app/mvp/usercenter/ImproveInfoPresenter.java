package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface ImproveInfoPresenter extends BasePresenter<ImproveInfoView> {}
