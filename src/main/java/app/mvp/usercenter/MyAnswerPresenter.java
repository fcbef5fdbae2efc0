package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MyAnswerPresenter extends BasePresenter<MyAnswerView> {}
