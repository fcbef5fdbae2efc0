package app.contract;

import com.org.kexun.base.BasePresenter;

public interface AllToolPresenter extends BasePresenter <AllToolView> {
}
