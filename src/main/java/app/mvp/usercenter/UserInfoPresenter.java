package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface UserInfoPresenter extends BasePresenter<UserInfoView> {}
