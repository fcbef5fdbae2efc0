package app.contract;

import com.org.kexun.base.BasePresenter;

public interface DatabasePresenter extends BasePresenter<DatabaseView> {
}
