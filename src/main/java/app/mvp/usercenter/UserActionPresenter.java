package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface UserActionPresenter extends BasePresenter<UserActionView> {}
