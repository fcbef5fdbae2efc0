package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface XkTypePresenter extends BasePresenter<XkTypeView> {}
