package app.mvp.usercenter;

import com.org.kexun.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter<ArticleView> {}
