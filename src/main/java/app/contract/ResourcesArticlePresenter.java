package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ResourcesArticlePresenter extends BasePresenter<ResourcesArticleView> {
}
