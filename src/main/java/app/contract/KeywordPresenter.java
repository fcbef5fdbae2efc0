package app.contract;

import com.org.kexun.base.BasePresenter;

public interface KeywordPresenter extends BasePresenter<KeywordView> {
}
