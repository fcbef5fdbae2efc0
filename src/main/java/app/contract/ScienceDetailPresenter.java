package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ScienceDetailPresenter extends BasePresenter<ScienceDetailView> {
}
