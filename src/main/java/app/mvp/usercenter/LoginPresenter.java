package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {}
