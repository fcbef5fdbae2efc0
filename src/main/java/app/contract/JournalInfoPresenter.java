package app.contract;

import com.org.kexun.base.BasePresenter;

public interface JournalInfoPresenter extends BasePresenter<JournalInfoView> {
}
