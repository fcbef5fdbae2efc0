package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionPatentPresenter extends BasePresenter<InstitutionPatentView> {
}
