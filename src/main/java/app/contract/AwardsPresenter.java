package app.contract;

import com.org.kexun.base.BasePresenter;

public interface AwardsPresenter extends BasePresenter<AwardsView> {
}
