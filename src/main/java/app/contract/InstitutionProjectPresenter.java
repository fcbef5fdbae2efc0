package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionProjectPresenter extends BasePresenter<InstitutionProjectView> {
}
