package app.contract;

import com.org.kexun.base.BasePresenter;

public interface StandardPresenter extends BasePresenter<StandardView> {
}
