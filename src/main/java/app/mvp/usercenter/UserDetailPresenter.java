package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface UserDetailPresenter extends BasePresenter<UserDetailView> {}
