package app.contract2;

import com.org.kexun.base.BasePresenter;

public interface AllZtPresenter extends BasePresenter<AllZtView> {
}
