package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionJournalsPresenter extends BasePresenter<InstitutionJournalsView> {
}
