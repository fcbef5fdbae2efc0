package app.contract;

import com.org.kexun.base.BasePresenter;

public interface MonographPresenter extends BasePresenter<MonographView> {
}
