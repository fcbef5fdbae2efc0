package app.contract;

import com.org.kexun.base.BasePresenter;

public interface NewsCommentsPresenter extends BasePresenter<NewsCommentsView> {
}
