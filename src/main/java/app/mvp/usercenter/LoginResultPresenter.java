package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface LoginResultPresenter extends BasePresenter<LoginResultView> {}
