package app.contract;

import com.org.kexun.base.BasePresenter;

public interface JournalPresenter extends BasePresenter<JournalView> {
}
