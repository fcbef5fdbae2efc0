package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionInfoPresenter extends BasePresenter<InstitutionInfoView> {
}
