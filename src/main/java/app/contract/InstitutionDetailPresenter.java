package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionDetailPresenter extends BasePresenter<InstitutionDetailView> {
}
