package app.contract;

import com.org.kexun.base.BasePresenter;

public interface PatentPresenter extends BasePresenter<PatentView> {
}
