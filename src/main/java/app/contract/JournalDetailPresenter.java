package app.contract;

import com.org.kexun.base.BasePresenter;

public interface JournalDetailPresenter extends BasePresenter<JournalDetailView> {
}
