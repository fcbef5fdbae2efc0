package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MonographPresenter extends BasePresenter<MonographView> {}
