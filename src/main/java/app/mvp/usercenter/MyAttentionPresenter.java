package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface MyAttentionPresenter extends BasePresenter<MyAttentionView> {}
