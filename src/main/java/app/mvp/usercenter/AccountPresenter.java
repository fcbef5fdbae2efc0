package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface AccountPresenter extends BasePresenter<AccountView> {}
