package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionPresenter extends BasePresenter<InstitutionView> {
}
