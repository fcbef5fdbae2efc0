package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter<ArticleView> {
}
