package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionMeetingPresenter extends BasePresenter<InstitutionMeetingView> {
}
