package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface AttentionMyPresenter extends BasePresenter<AttentionMyView> {}
