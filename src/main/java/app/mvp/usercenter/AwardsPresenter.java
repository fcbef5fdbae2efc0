package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface AwardsPresenter extends BasePresenter<AwardsView> {}
