package app.mvp.knowledge;

import com.org.kexun.base.BasePresenter;

public interface SubscriberPresenter extends BasePresenter<SubscriberView> {}
