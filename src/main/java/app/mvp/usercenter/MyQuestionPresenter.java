package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MyQuestionPresenter extends BasePresenter<MyQuestionView> {}
