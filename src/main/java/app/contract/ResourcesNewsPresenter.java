package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ResourcesNewsPresenter extends BasePresenter<ResourcesNewsView> {
}
