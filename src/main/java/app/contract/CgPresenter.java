package app.contract;

import com.org.kexun.base.BasePresenter;

public interface CgPresenter extends BasePresenter<CgView> {
}
