package app.contract;

import com.org.kexun.base.BasePresenter;

public interface InstitutionTeamPresenter extends BasePresenter<InstitutionTeamView> {
}
