package app.contract;

import com.org.kexun.base.BasePresenter;

public interface HomeKyMorePresenter extends BasePresenter<HomeKyMoreView> {
}
