package app.contract;

import com.org.kexun.base.BasePresenter;

public interface StandardDetailPresenter extends BasePresenter<StandardDetailView> {
}
