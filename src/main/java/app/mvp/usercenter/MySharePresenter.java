package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MySharePresenter extends BasePresenter<MyShareView> {}
