package app.contract;

import com.org.kexun.base.BasePresenter;

public interface ConferencePresenter extends BasePresenter<ConferenceView> {

}
