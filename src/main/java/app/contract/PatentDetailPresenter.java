package app.contract;

import com.org.kexun.base.BasePresenter;

public interface PatentDetailPresenter extends BasePresenter<PatentDetailView> {
}
