package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ScienceListPresenter extends BasePresenter<ScienceListView> {
}
